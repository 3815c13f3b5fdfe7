/*
 * Checks that PresenterWidget fires events with itself as source and returns its view's widget.
 */
package io.ixdalio.gwt.util.designpattern.mvp;

import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.Label;

import java.util.ArrayList;
import java.util.List;

public class PresenterWidgetTest extends GWTTestCase {

  @Override
  public String getModuleName() {
    return "io.ixdalio.gwt.Util";
  }

  public void testFiresFromItselfAndShowsViewWidget() {
    SimpleEventBus eventBus = new SimpleEventBus();
    Label label = new Label();
    List<Object> sources = new ArrayList<>();
    SelectionHandler<String> handler = event -> sources.add(event.getSource());
    // View is given as a lambda returning the label, which then serves as the presenter's widget.
    PresenterWidget<View> presenter = new PresenterWidget<View>(eventBus, () -> label) {
      {
        // The instance initializer registers one handler through the presenter itself.
        addHandler(SelectionEvent.getType(), handler);
      }
    };
    eventBus.addHandlerToSource(SelectionEvent.getType(), presenter, handler);
    // A handler tied to the label as source must not see events that the presenter fires.
    eventBus.addHandlerToSource(SelectionEvent.getType(), label, handler);

    // An anonymous subclass is needed because SelectionEvent's constructor is protected.
    presenter.fireEvent(new SelectionEvent<String>("x") {
    });
    // Exactly two calls arrive, one from each presenter registration, both seeing the presenter as
    // source, so the label handler never ran.
    assertEquals(2, sources.size());
    assertSame(presenter, sources.get(0));
    assertSame(presenter, sources.get(1));
    assertSame(label, presenter.asWidget());
  }
}
