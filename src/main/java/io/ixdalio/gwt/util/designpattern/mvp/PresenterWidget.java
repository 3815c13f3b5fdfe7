/*
 * Base presenter that pairs a View with an EventBus. It appears on screen through the view's
 * widget, fires events onto the bus with itself as the source, and registers handlers on that same
 * bus.
 */
package io.ixdalio.gwt.util.designpattern.mvp;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HasHandlers;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.web.bindery.event.shared.Event;
import com.google.web.bindery.event.shared.EventBus;
import com.google.web.bindery.event.shared.HandlerRegistration;

public abstract class PresenterWidget<V extends View> implements HasHandlers, IsWidget {

  private final V view;
  private final EventBus eventBus;

  public PresenterWidget(EventBus eventBus, V view) {
    // The check runs only when assertions are enabled. The event bus is not checked at all, so
    // fireEvent and addHandler fail if it is null.
    assert (view != null) : "presenter view cannot be null";
    this.eventBus = eventBus;
    this.view = view;
  }

  public final V getView() {
    return view;
  }

  public void fireEvent(GwtEvent<?> event) {
    // GwtEvent extends Event, so the cast sends it through the Event overload below; both kinds of
    // event reach the bus with this presenter as the source.
    fireEvent((Event) event);
  }

  @Override
  public Widget asWidget() {
    return getView().asWidget();
  }

  /**
   * Fire event to eventBus. The source will be this Presenter.
   *
   * @param event event to fire
   */
  public void fireEvent(Event<?> event) {
    getEventBus().fireEventFromSource(event, this);
  }

  /** @return the eventBus */
  public final EventBus getEventBus() {
    return eventBus;
  }

  protected <H extends EventHandler> HandlerRegistration addHandler(GwtEvent.Type<H> type, H handler) {
    // Keep the returned registration to remove the handler from the bus later.
    return getEventBus().addHandler(type, handler);
  }

}
