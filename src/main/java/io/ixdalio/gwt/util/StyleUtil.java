/*
 * Reads an element's computed style through window.getComputedStyle and writes the values as
 * inline style on another element or Style. This lets a target element take on a source's font,
 * spacing, text or background appearance. Numeric helpers strip the px suffix and parse the
 * remainder as a double.
 */
package io.ixdalio.gwt.util;

import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.Style;

public class StyleUtil {
	private StyleUtil() {
	}

	public static double getWidth(Element element) {
		return pixelValueToDouble(getComputedStyleProperty(element, "width"));
	}

	public static void copyProperty(Element from, Element to, String property) {
		copyProperty(from, to.getStyle(), property);
	}

	public static void copyProperty(Element from, Style to, String property) {
		// Property names are camelCase keys into the computed style declaration, such as fontSize,
		// and the computed value is copied verbatim into the target's inline style.
		to.setProperty(property, getComputedStyleProperty(from, property));
	}

	public static void copyTypographicStyle(Element from, Element to) {
		copyTypographicStyle(from, to.getStyle());
	}

	/**
	 * Copies the font properties, then word and letter spacing, then text indent, rendering and
	 * transform. These are the computed metrics that affect how text is laid out.
	 */
	public static void copyTypographicStyle(Element from, Style to) {
		copyProperties(from, to,
			"fontFamily",
			"fontSize",
			"fontStyle",
			"fontVariant",
			"fontWeight"
		);

		copyProperty(from, to, "wordSpacing");
		copyProperty(from, to, "letterSpacing");

		copyProperties(from, to,
			"textIndent",
			"textRendering",
			"textTransform"
		);
	}

	/**
	 * Copies every individual background sub-property rather than the shorthand.
	 */
	public static void copyBackground(Element from, Element to) {
		copyProperties(from, to,
			"backgroundAttachment",
			"backgroundClip",
			"backgroundColor",
			"backgroundImage",
			"backgroundOrigin",
			"backgroundPosition",
			"backgroundRepeat",
			"backgroundSize"
		);
	}

	public static void copyProperties(Element from, Element to, String... properties) {
		copyProperties(from, to.getStyle(), properties);
	}

	public static void copyProperties(Element from, Style to, String... properties) {
		for (String property : properties) {
			copyProperty(from, to, property);
		}
	}

	/**
	 * For example, paddingLeft "4px" and paddingRight "6px" give 10.0.
	 */
	public static double getHorizontalPaddingAmount(Element element) {
		String paddingRight = getComputedStyleProperty(element, "paddingRight");
		String paddingLeft = getComputedStyleProperty(element, "paddingLeft");

		return pixelValueToDouble(paddingLeft) + pixelValueToDouble(paddingRight);
	}

	private native static String getComputedStyleProperty(Element element, String propertyName) /*-{
		return $wnd.getComputedStyle(element)[propertyName];
	}-*/;

	/**
	 * Only the px unit is removed; a non-numeric value such as auto makes parseDouble throw
	 * NumberFormatException.
	 */
	private static double pixelValueToDouble(String pixelValue) {
		return Double.parseDouble(pixelValue.replace(Constant.PX, ""));
	}
}
