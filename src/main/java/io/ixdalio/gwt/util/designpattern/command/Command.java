/*
 * Wraps a reversible action so that execute and undo alternate; a second execute is ignored until
 * undo reverses the first one.
 */
package io.ixdalio.gwt.util.designpattern.command;

public abstract class Command {

  private boolean executed = false;

  public final void execute() {
    if (executed) {
      return;
    }
    exec();
    // The flag is set only after exec returns, so if exec throws, the command still counts as not
    // executed.
    executed = true;
  }

  public final void undo() {
    if (!executed) {
      return;
    }
    cexe();
    executed = false;
  }

  protected abstract void exec();

  protected abstract void cexe();

}
