/*
 * Defines four highlight modes, each carrying a fixed integer code from 0 to 3 in declaration
 * order, with an empty companion class alongside.
 */
package ua.com.wl.presentation.views.custom.password_edit_text;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HighlightType {
	ALL_FIELDS(0),
	CURRENT_FIELD(1),
	COMPLETED_FIELDS(2),
	NO_FIELDS(3);

	public static final Companion Companion = new Companion(null);
	private final int code;

	HighlightType(int code) {
		this.code = code;
	}

	public final int getCode() {
		return code;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
