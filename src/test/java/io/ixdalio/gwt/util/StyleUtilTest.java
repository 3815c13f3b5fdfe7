/*
 * Tests StyleUtil measurements and style copying on two divs that are attached to the body before
 * each test and removed after it.
 */
package io.ixdalio.gwt.util;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;

public class StyleUtilTest extends GWTTestCase {
	private Element from;
	private Element to;

	@Override
	public String getModuleName() {
		return "io.ixdalio.gwt.Util";
	}

	@Override
	protected void gwtSetUp() {
		from = Document.get().createDivElement();
		to = Document.get().createDivElement();
		Document.get().getBody().appendChild(from);
		Document.get().getBody().appendChild(to);
	}

	@Override
	protected void gwtTearDown() {
		from.removeFromParent();
		to.removeFromParent();
	}

	public void testWidthAndHorizontalPadding() {
		// The padding shorthand runs top, right, bottom, left, so the horizontal amount is 6 + 4 =
		// 10.
		from.setAttribute("style", "width: 120.5px; padding: 1px 6px 1px 4px");

		// The fractional width 120.5 is kept, not rounded.
		assertEquals(120.5, StyleUtil.getWidth(from));
		assertEquals(10.0, StyleUtil.getHorizontalPaddingAmount(from));
	}

	public void testCopyTypographicStyleLeavesColour() {
		from.setAttribute("style", "font-size: 20px; letter-spacing: 2px; color: red");

		// Font size and letter spacing are copied across.
		StyleUtil.copyTypographicStyle(from, to);
		assertEquals("20px", to.getStyle().getFontSize());
		assertEquals("2px", to.getStyle().getProperty("letterSpacing"));
		// Colour is not typographic, so the target's colour stays empty.
		assertEquals("", to.getStyle().getColor());
	}
}
