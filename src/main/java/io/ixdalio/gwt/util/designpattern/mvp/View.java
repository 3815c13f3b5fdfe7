/*
 * Marker for views; through IsWidget, every view must supply a widget.
 */
package io.ixdalio.gwt.util.designpattern.mvp;

import com.google.gwt.user.client.ui.IsWidget;

public interface View extends IsWidget {
}
