/*
 * Registers the app package's binding mapper so MergedDataBinderMapper can resolve its layouts to
 * binding classes.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalrarel.socialchat.freechat.DataBinderMapperImpl());
  }
}
