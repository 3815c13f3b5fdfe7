/*
 * Overlay helpers for DOM elements: reading and stripping attributes, swapping or inserting nodes
 * through the parent element, walking up the ancestor chain, and checking focus. The methods that
 * swap or insert nodes need the element, or the reference element, to already have a parent
 * element.
 */
package io.ixdalio.gwt.util;

import com.google.gwt.core.client.JsArray;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.Node;

@SuppressWarnings("WeakerAccess")
public class ElementExt extends Element {
	protected ElementExt() {
	}

	/**
	 * The hidden input takes over the element's exact position, so a caller holding the returned
	 * mark can later swap the element back into the same spot.
	 */
	public final Element detachWithMark() {
		Element mark = Document.get().createHiddenInputElement();
		replaceWith(mark);
		return mark;
	}

	/**
	 * Reads the native attributes collection; each attribute node's nodeName is the attribute
	 * name.
	 */
	public final String[] getAttributeNames() {
		JsArray<Node> attributes = getAttributes();
		int attributesCount = attributes.length();

		String[] names = new String[attributesCount];

		for (int i = 0; i < attributesCount; i++) {
			names[i] = attributes.get(i).getNodeName();
		}

		return names;
	}

	private native JsArray<Node> getAttributes() /*-{
		return this.attributes;
	}-*/;

	/**
	 * True only when this element is the document's activeElement.
	 */
	public final native boolean hasFocus() /*-{
		return $doc.activeElement === this;
	}-*/;

	public final void replaceWith(Element by) {
		replaceWith(Node.as(by));
	}

	public final void replaceWith(Node by) {
		getParentElement().replaceChild(by, this);
	}

	/**
	 * The argument is the reference node: this element is placed right after it, under its parent.
	 */
	public final void insertAfter(Element before) {
		before.getParentElement().insertAfter(this, before);
	}

	/**
	 * Starts at the parent, so a class on this element itself does not count.
	 */
	public final boolean hasParentWithClass(String className) {
		Element parent = getParentElement();

		while (parent != null && !parent.hasClassName(className)) {
			parent = parent.getParentElement();
		}

		return parent != null;
	}

	/**
	 * True for any descendant at any depth, not only direct children, and false for the element
	 * itself.
	 */
	public final boolean isParentFor(Element possibleChild) {
		return !this.equals(possibleChild) && this.isOrHasChild(possibleChild);
	}

	/**
	 * Search nearest outer element or this with attribute name
	 */
	public final Element findNearestOuterElementWithAttribute(String attributeName) {
		// Starts at this element; an attribute present with an empty value counts as absent, and
		// null is returned when no ancestor qualifies.
		Element result = this;

		while ((result != null) && result.getAttribute(attributeName).length() == 0) {
			result = result.getParentElement();
		}

		return result;
	}

	public final native Element querySelector(String query) /*-{
		return this.querySelector(query);
	}-*/;

	public final int parseIntAttribute(String attributeName) {
		// A missing or non-numeric attribute makes parseInt throw NumberFormatException.
		return Integer.parseInt(getAttribute(attributeName));
	}

	public final void removeDataPrefixedAttributes() {
		// Names are copied to an array first, so removing attributes does not disturb the live
		// attribute collection during iteration.
		String[] attributeNames = getAttributeNames();
		for (String name : attributeNames) {
			if (name.startsWith("data-")) {
				removeAttribute(name);
			}
		}
	}

	public final void removeAttributes(String... attributeNames) {
		for (String name : attributeNames) {
			removeAttribute(name);
		}
	}
}
