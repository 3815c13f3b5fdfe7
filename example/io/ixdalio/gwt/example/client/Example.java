/*
 * Mounts one text box whose contents are saved to browser storage and restored when the page
 * loads. Key-up events in NoteView go to its NoteUiHandlers, and NotePresenter makes itself that
 * handler in its constructor. The presenter debounces those calls, then writes the text under the
 * key "note", shows it in the label and logs it. On construction the presenter reads "note" back
 * and fills the view when a value is found.
 */
package io.ixdalio.gwt.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.web.bindery.event.shared.EventBus;

import io.ixdalio.gwt.util.Logger;
import io.ixdalio.gwt.util.designpattern.mvp.HasUiHandlers;
import io.ixdalio.gwt.util.designpattern.mvp.PresenterWidget;
import io.ixdalio.gwt.util.designpattern.mvp.UiHandlers;
import io.ixdalio.gwt.util.designpattern.mvp.View;
import io.ixdalio.gwt.util.html5storage.HtmlStorage;
import io.ixdalio.gwt.util.html5storage.HtmlStorageBuilder;
import io.ixdalio.gwt.util.html5storage.HtmlStorageSerializer;
import io.ixdalio.gwt.util.ratelimit.Debounce;

import java.util.logging.Level;

public class Example implements EntryPoint {

  interface NoteUiHandlers extends UiHandlers {
    void onTyped(String text);
  }

  static class NoteView implements View, HasUiHandlers<NoteUiHandlers> {
    private final FlowPanel panel = new FlowPanel();
    private final TextBox textBox = new TextBox();
    private final Label saved = new Label();
    private NoteUiHandlers uiHandlers;

    NoteView() {
      panel.add(textBox);
      panel.add(saved);
      // uiHandlers is read when the key is released, not when the handler is added, so
      // setUiHandlers must have run before the first key-up.
      textBox.addKeyUpHandler(event -> uiHandlers.onTyped(textBox.getValue()));
    }

    @Override
    public void setUiHandlers(NoteUiHandlers uiHandlers) {
      this.uiHandlers = uiHandlers;
    }

    void show(String text) {
      textBox.setValue(text);
      // Both the box and the label are rewritten, so a debounced save also puts the saved text
      // back into the box.
      saved.setText("Saved: \"" + text + "\"");
    }

    @Override
    public Widget asWidget() {
      return panel;
    }
  }

  static class NotePresenter extends PresenterWidget<NoteView> implements NoteUiHandlers {
    private static final Logger LOGGER = Logger.getLogger("example");

    private final HtmlStorage<String> storage = new HtmlStorageBuilder<>(new HtmlStorageSerializer<String>() {
      @Override
      public String serialize(String value) {
        return value;
      }

      @Override
      public String deserialize(String value) {
        return value;
      }
    }).withNamespace("example").withTTL(7 * 24 * 60 * 60 * 1000L).build();
    /**
     * A key-up within the 500 ms wait replaces the pending save, so only the text from the last
     * key-up in a burst is stored.
     */
    private final Debounce debounce = new Debounce(500);

    NotePresenter(EventBus eventBus, NoteView view) {
      super(eventBus, view);
      // Handlers are registered before the stored note is read, so the view is fully wired by the
      // time show may run.
      view.setUiHandlers(this);
      String text = storage.get("note");
      // A missing or expired note reads as null, and the box is then left empty.
      if (text != null) {
        view.show(text);
      }
    }

    @Override
    public void onTyped(String text) {
      // Each lambda captures the text of its own call, so the save that finally runs stores the
      // latest value.
      debounce.apply(() -> {
        storage.put("note", text);
        getView().show(text);
        LOGGER.log(Level.INFO, "saved \"" + text + "\"");
      });
    }
  }

  @Override
  public void onModuleLoad() {
    RootPanel.get().add(new NotePresenter(new SimpleEventBus(), new NoteView()));
  }
}
