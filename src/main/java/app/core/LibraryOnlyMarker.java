package app.core;

import androidx.annotation.RestrictTo;

/**
 * 一个空的标记接口，仅限同一库内部使用
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyMarker {
}
