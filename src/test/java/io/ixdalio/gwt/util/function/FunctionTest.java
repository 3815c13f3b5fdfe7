/*
 * Checks that the function interfaces can wrap raw JavaScript functions and that apply on Java
 * lambdas forwards to the single method.
 */
package io.ixdalio.gwt.util.function;

import com.google.gwt.core.client.JsArrayString;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.ArrayList;
import java.util.List;

public class FunctionTest extends GWTTestCase {

  @Override
  public String getModuleName() {
    return "io.ixdalio.gwt.Util";
  }

  public void testJavaScriptFunctionsCalledFromJava() {
    // A native JavaScript function is called here through the Java Function1 interface.
    Function1<String, String> upper = upper();
    JsArrayString calls = JsArrayString.createArray().cast();
    VoidFunction2<String, String> record = recordInto(calls);

    assertEquals("AB", upper.apply("ab"));
    record.accept("x", "y");
    // apply and accept both reach the same JavaScript function, so two records are made.
    record.apply("z", "w");
    // join uses a comma by default.
    assertEquals("x-y,z-w", calls.join());
  }

  public void testApplyForwardsToAccept() {
    List<String> seen = new ArrayList<>();
    // A method reference implements only accept, and the apply call below reaches it.
    VoidFunction1<String> add = seen::add;
    Function0<String> constant = () -> "c";

    add.apply("a");
    assertEquals("[a]", seen.toString());
    assertEquals("c", constant.apply());
  }

  private static native JsFunction1<String, String> upper() /*-{
    return function (s) {
      return s.toUpperCase();
    };
  }-*/;

  private static native JsVoidFunction2<String, String> recordInto(JsArrayString calls) /*-{
    return function (a, b) {
      calls.push(a + "-" + b);
    };
  }-*/;
}
