/*
 * Holds a fixed list of four support phone numbers, built once when the class loads.
 */
package app.config;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AppConstants {

	public static final AppConstants Inst = null;


	public static final List<String> supportPhones;

	static {
		supportPhones = CollectionsKt.listOf(new String[]{"+38(000)555-01-01", "+38(000)555-01-02", "+38(000)555-01-03", "+38(000)555-01-04"});
	}
}
