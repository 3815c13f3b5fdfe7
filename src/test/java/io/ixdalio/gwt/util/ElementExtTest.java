/*
 * GWT tests of the ElementExt DOM helpers against a small fixture: a div holding a p with class
 * "outer" and data-id 7, which wraps spans a and b. gwtSetUp builds the fixture and attaches it to
 * the body before each test, and gwtTearDown detaches it, so each test starts from the same
 * markup.
 */
package io.ixdalio.gwt.util;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.InputElement;
import com.google.gwt.junit.client.GWTTestCase;

public class ElementExtTest extends GWTTestCase {
	private ElementExt root;

	@Override
	public String getModuleName() {
		return "io.ixdalio.gwt.Util";
	}

	@Override
	protected void gwtSetUp() {
		// cast reinterprets the new div as the ElementExt overlay, so its helper methods can be
		// called on it.
		root = Document.get().createDivElement().cast();
		root.setInnerHTML("<p class='outer' data-id='7'><span id='a'></span><span id='b'></span></p>");
		Document.get().getBody().appendChild(root);
	}

	@Override
	protected void gwtTearDown() {
		root.removeFromParent();
	}

	public void testAttributesAndPlacement() {
		ElementExt a = root.querySelector("#a").cast();
		ElementExt b = root.querySelector("#b").cast();
		ElementExt outer = a.getParentElement().cast();
		a.setAttribute("data-x", "1");
		a.setAttribute("title", "t");

		// Names come back in the order the attributes were added: id from the markup first, then
		// data-x, then title.
		assertEquals("id data-x title", String.join(" ", a.getAttributeNames()));
		a.removeAttributes("title", "data-x");
		// After both removals only id is left.
		assertEquals(1, a.getAttributeNames().length);
		assertEquals(7, outer.parseIntAttribute("data-id"));
		// The search starts above a and stops at the p, which is the element carrying data-id.
		assertSame(outer, a.findNearestOuterElementWithAttribute("data-id"));
		assertTrue(a.hasParentWithClass("outer"));
		// Only ancestors are checked, so the p's own "outer" class does not count for itself.
		assertFalse(outer.hasParentWithClass("outer"));
		assertTrue(outer.isParentFor(a));
		assertFalse(outer.isParentFor(outer));

		// a is moved to just after b, so the order becomes b, a.
		a.insertAfter(b);
		assertSame(a, b.getNextSiblingElement());
		// a leaves the tree and a mark element takes its slot; replaceWith then puts a back in
		// that slot and removes the mark.
		Element mark = a.detachWithMark();
		assertNull(a.getParentElement());
		mark.<ElementExt>cast().replaceWith(a);
		assertSame(a, b.getNextSiblingElement());
		assertNull(mark.getParentElement());

		InputElement input = Document.get().createTextInputElement();
		// The input goes inside the attached fixture, because focus() has an effect only on an
		// element in the document.
		root.appendChild(input);
		assertFalse(input.<ElementExt>cast().hasFocus());
		input.focus();
		assertTrue(input.<ElementExt>cast().hasFocus());
	}

	public void testAttributeRules() {
		ElementExt outer = root.getFirstChildElement().cast();
		outer.setAttribute("title", "4x");
		outer.setAttribute("data-y", "");

		// Both data-id and the empty data-y go, while class and title stay.
		outer.removeDataPrefixedAttributes();
		assertEquals("class title", String.join(" ", outer.getAttributeNames()));
		// After the removal nothing on the path up from the p carries data-id, so the lookup gives
		// null.
		assertNull(outer.<ElementExt>cast().findNearestOuterElementWithAttribute("data-id"));
		try {
			// "4x" is not a whole integer, so parsing it must throw.
			outer.parseIntAttribute("title");
			fail();
		} catch (NumberFormatException expected) {
		}
	}
}
