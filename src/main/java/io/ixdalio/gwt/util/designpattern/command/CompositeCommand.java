/*
 * Groups commands into one command. Executing runs the children in the order they were added, and
 * undoing reverses them from the last added to the first.
 */
package io.ixdalio.gwt.util.designpattern.command;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

public class CompositeCommand extends Command {

  private Deque<Command> history = new LinkedList<>();

  public void add(Command command) {
    history.add(command);
  }

  @Override
  protected void exec() {
    history.forEach(Command::execute);
  }

  @Override
  protected void cexe() {
    Iterator<Command> commandsInReverse = history.descendingIterator();
    while (commandsInReverse.hasNext()) {
      // Each child checks its own executed flag, so a child that never executed is skipped here.
      commandsInReverse.next().undo();
    }
  }

}
