// Stands in for Philology's PhilologyInterceptor: a ViewPump interceptor that rewords each inflated view from the repository.
package com.jcminarro.philology;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public final class PhilologyInterceptor implements Interceptor {
  public static final PhilologyInterceptor INSTANCE = new PhilologyInterceptor();

  private PhilologyInterceptor() {
  }

  @Override
  public InflateResult intercept(Chain chain) {
    InflateResult result = chain.proceed(chain.request());
    if (result.view() == null) {
      return result;
    }
    return new InflateResult(Philology.INSTANCE.reword(result.view(), result.attrs()), result.name(),
        result.context(), result.attrs());
  }
}
