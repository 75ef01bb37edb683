// Stands in for Philology (jcminarro): swaps the app's string resources for texts from a repository, through a wrapped Context.
package com.jcminarro.philology;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Philology {
  public static final Philology INSTANCE = new Philology();

  private PhilologyRepositoryFactory repositoryFactory;
  private ViewTransformerFactory viewTransformerFactory;
  private final Map<Locale, PhilologyRepository> repositories = new HashMap<>();

  private Philology() {
  }

  public void init(PhilologyRepositoryFactory factory) {
    init(factory, null);
  }

  public void init(PhilologyRepositoryFactory factory, ViewTransformerFactory transformerFactory) {
    repositoryFactory = factory;
    viewTransformerFactory = transformerFactory;
    repositories.clear();
  }

  public Context wrap(Context base) {
    return new PhilologyContextWrapper(base);
  }

  synchronized PhilologyRepository repository(Locale locale) {
    if (repositoryFactory == null) {
      return null;
    }
    PhilologyRepository repo = repositories.get(locale);
    if (repo == null) {
      repo = repositoryFactory.getPhilologyRepository(locale);
      if (repo != null) {
        repositories.put(locale, repo);
      }
    }
    return repo;
  }

  /** Rewords an inflated view: a TextView whose text or hint came from a string resource gets the repository's text. */
  View reword(View view, AttributeSet attrs) {
    if (view == null) {
      return null;
    }
    if (viewTransformerFactory != null) {
      ViewTransformer transformer = viewTransformerFactory.getViewTransformer(view);
      if (transformer != null) {
        return transformer.reword(view, attrs);
      }
    }
    if (view instanceof TextView && attrs != null) {
      TextView tv = (TextView) view;
      int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
      CharSequence text = textFor(view.getContext(), textId);
      if (text != null) {
        tv.setText(text);
      }
      int hintId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
      CharSequence hint = textFor(view.getContext(), hintId);
      if (hint != null) {
        tv.setHint(hint);
      }
    }
    return view;
  }

  private CharSequence textFor(Context context, int id) {
    if (id == 0) {
      return null;
    }
    PhilologyRepository repo = repository(locale(context));
    if (repo == null) {
      return null;
    }
    try {
      return repo.getText(context.getResources().getResourceEntryName(id));
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

  static Locale locale(Context context) {
    return context.getResources().getConfiguration().getLocales().get(0);
  }

  /** A context whose Resources ask the repository first. */
  static final class PhilologyContextWrapper extends ContextWrapper {
    private Resources resources;

    PhilologyContextWrapper(Context base) {
      super(base);
    }

    @Override
    public Resources getResources() {
      if (resources == null) {
        resources = new PhilologyResources(getBaseContext().getResources());
      }
      return resources;
    }
  }

  /** Resources that take string texts from the repository where it has them. */
  @SuppressLint("DiscouragedApi")
  static final class PhilologyResources extends Resources {
    private final Resources base;

    @SuppressWarnings("deprecation")
    PhilologyResources(Resources base) {
      super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
      this.base = base;
    }

    private PhilologyRepository repo() {
      return INSTANCE.repository(base.getConfiguration().getLocales().get(0));
    }

    private String key(int id) {
      try {
        return base.getResourceEntryName(id);
      } catch (NotFoundException e) {
        return null;
      }
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
      PhilologyRepository repo = repo();
      String key = key(id);
      CharSequence text = repo == null || key == null ? null : repo.getText(key);
      return text != null ? text : base.getText(id);
    }

    @Override
    public String getString(int id) throws NotFoundException {
      return getText(id).toString();
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
      return String.format(base.getConfiguration().getLocales().get(0), getString(id), formatArgs);
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
      PhilologyRepository repo = repo();
      String key = key(id);
      CharSequence text = repo == null || key == null ? null : repo.getPlural(key, quantityString(quantity));
      return text != null ? text : base.getQuantityText(id, quantity);
    }

    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
      return getQuantityText(id, quantity).toString();
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
      return String.format(base.getConfiguration().getLocales().get(0), getQuantityString(id, quantity), formatArgs);
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
      PhilologyRepository repo = repo();
      String key = key(id);
      CharSequence[] texts = repo == null || key == null ? null : repo.getTextArray(key);
      return texts != null ? texts : base.getTextArray(id);
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
      CharSequence[] texts = getTextArray(id);
      String[] out = new String[texts.length];
      for (int i = 0; i < texts.length; i++) {
        out[i] = texts[i] == null ? null : texts[i].toString();
      }
      return out;
    }

    /**
     * This stub picks the plural keyword from the count alone, the same for every locale, unlike
     * Android's Resources, which use the locale's plural rules (English gives "other" for 0, not
     * "zero").
     */
    private static String quantityString(int quantity) {
      if (quantity == 0) {
        return "zero";
      }
      if (quantity == 1) {
        return "one";
      }
      if (quantity == 2) {
        return "two";
      }
      return "other";
    }
  }
}
