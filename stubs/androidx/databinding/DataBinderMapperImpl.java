// Stands in for the app-level mapper the data-binding compiler generates; DataBindingUtil instantiates it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dormelin.weeye.DataBinderMapperImpl");
  }
}
