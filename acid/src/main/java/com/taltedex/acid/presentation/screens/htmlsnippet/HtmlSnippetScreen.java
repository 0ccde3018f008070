/*
 * A Flow navigation destination for an HTML snippet, tied to its layout by @Layout. getInstance
 * builds the screen and injects its ScreenBundle from the application's scoped graph. It then
 * stores the snippet id and title resource in that bundle as a Parcelable ExtraWrapper, under the
 * class's simple name. Equality uses only the tag, which has one value, so any two instances are
 * equal whatever their extras.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;

import flow.path.Path;

import javax.inject.Inject;

@Layout(R.layout.screen_html_snippet)
public class HtmlSnippetScreen extends Path implements Screen {

  private ScreenTag tag = ScreenTag.DEFAULT;
  @Inject
  transient ScreenBundle screenBundle;

  private HtmlSnippetScreen() {
  }

  public static HtmlSnippetScreen getInstance(@NonNull String htmlId, @StringRes int titleId) {
    HtmlSnippetScreen screen = new HtmlSnippetScreen();
    // Must come before setExtras, because screenBundle stays null until injection assigns it.
    inject(screen);
    screen.screenBundle.setExtras(HtmlSnippetScreen.class.getSimpleName(), new HtmlSnippetScreen.ExtraWrapper(htmlId, titleId));
    return screen;
  }

  private static void inject(HtmlSnippetScreen screen) {
    AcidApplication.getScopedGraph().inject(screen);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    HtmlSnippetScreen screen = (HtmlSnippetScreen) o;
    return tag == screen.tag;
  }

  @Override
  public int hashCode() {
    return tag.hashCode();
  }

  public enum ScreenTag {
    DEFAULT
  }

  public static class ExtraWrapper implements Parcelable {

    private String htmlId;
    private int titleTitleId;

    public ExtraWrapper(String htmlId, @StringRes int titleTitleId) {
      this.htmlId = htmlId;
      this.titleTitleId = titleTitleId;
    }

    protected ExtraWrapper(Parcel in) {
      // Reads in the same order writeToParcel writes, a string and then an int; changing one order
      // without the other mixes up the fields.
      htmlId = in.readString();
      titleTitleId = in.readInt();
    }

    public static final Creator<ExtraWrapper> CREATOR = new Creator<ExtraWrapper>() {
      @Override
      public ExtraWrapper createFromParcel(Parcel in) {
        return new ExtraWrapper(in);
      }

      @Override
      public ExtraWrapper[] newArray(int size) {
        return new ExtraWrapper[size];
      }
    };

    String getHtmlId() {
      return htmlId;
    }

    int getTitleTitleId() {
      return titleTitleId;
    }

    @Override
    public int describeContents() {
      // 0 means the parcel holds no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(htmlId);
      dest.writeInt(titleTitleId);
    }
  }
}
