package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (generated per app, so in no library): it hands every lookup to
 * the app's mapper, ua.com.wl.DataBinderMapperImpl, which itself depends on the ua.com.wl.dlp
 * module's mapper and the library adapters. The app mapper is named by its package so that it is
 * loaded on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("ua.com.wl");
  }
}
