/*
 * Checks that a CompositeCommand runs its parts once in order and undoes them in reverse, with
 * Logged recording each call.
 */
package io.ixdalio.gwt.util.designpattern.command;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

public class CommandTest extends TestCase {

  private final List<String> log = new ArrayList<>();

  public void testCompositeRunsOnceAndUndoesInReverse() {
    CompositeCommand composite = new CompositeCommand();
    composite.add(new Logged("a"));
    composite.add(new Logged("b"));

    // Undo before any execute leaves the log empty.
    composite.undo();
    composite.execute();
    // A second execute does not run the parts again.
    composite.execute();
    composite.undo();
    // A second undo after the first does nothing, so the log ends with one undo for each part.
    composite.undo();
    assertEquals("[do a, do b, undo b, undo a]", log.toString());
  }

  private class Logged extends Command {

    private final String name;

    Logged(String name) {
      this.name = name;
    }

    /**
     * Command calls exec on execute and cexe on undo, as the log entries show.
     */
    @Override
    protected void exec() {
      log.add("do " + name);
    }

    @Override
    protected void cexe() {
      log.add("undo " + name);
    }
  }
}
