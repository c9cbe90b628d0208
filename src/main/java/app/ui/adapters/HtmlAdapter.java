/*
 * Shows a list of jsoup elements as a RecyclerView feed with three row kinds: formatted text, an
 * image or a video thumbnail. getItemViewType picks the kind from the tags inside each element,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the element
 * at the holder's adapter position. Links in text rows and taps on video thumbnails go through
 * LinkSpan and VideoClickListener to the optional listener, so taps do nothing when no listener is
 * set. ListTagHandler renders list markup in text rows.
 */
package app.ui.adapters;

import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageViewBinding;
import app.ui.binding.ItemHtmlTextBinding;
import app.ui.binding.ImageBindingBase;
import app.extensions.AppExtensions;
import app.ui.binding2.ImageBindingAdapters;

import io.uployal.barleyandhops.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Element;
import org.xml.sax.XMLReader;

public final class HtmlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; setItems replaces its contents, not the list object, so the field can
     * stay final.
     */
    public final List<Element> items = new ArrayList<>();
    /**
     * Null until a caller sets it; link and video clicks check it before every call, so while it
     * is null taps are ignored.
     */
    public OnLinkClickListener listener;

    public interface OnLinkClickListener {
        void onLinkClick(String str);
    }

    public final void setItems(List<? extends Element> anotherItems) {
        Intrinsics.checkNotNullParameter(anotherItems, "anotherItems");
        // Clearing and then adding copies the caller's elements in, so later additions or removals
        // on the caller's list do not reach the adapter; notifyDataSetChanged then redraws every
        // row.
        this.items.clear();
        this.items.addAll(anotherItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HtmlViewHolder htmlViewHolder = (HtmlViewHolder) holder;
        Intrinsics.checkNotNullParameter(htmlViewHolder, "holder");
        // The holder's view type is the one its layout was inflated for, so the binding cast in
        // each branch matches that layout.
        int itemViewType = htmlViewHolder.getItemViewType();
        boolean noList = true;
        if (itemViewType == 0) {
            ItemHtmlTextBinding htmlTextBinding = (ItemHtmlTextBinding) htmlViewHolder.binding;
            if (htmlTextBinding != null) {
                Element element = this.items.get(htmlViewHolder.getAdapterPosition());
                TextView textView = htmlTextBinding.htmlTextItem;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.htmlTextItem");
                if (hasTag("ul", element) || hasTag("ol", element)) {
                    noList = false;
                }
                // A list element is parsed from outerHtml so that its own ul or ol tag reaches
                // ListTagHandler; other elements use only their inner HTML, which drops the
                // wrapping tag.
                Spanned fromHtml = Html.fromHtml(noList ? element.html() : element.outerHtml(), null, new ListTagHandler());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
                // Each URLSpan from parsing is swapped for a LinkSpan at the same start, end and
                // flags, so a tap sends the link's URL to the adapter listener instead of
                // triggering the span's default handling.
                URLSpan[] urlSpansArray = spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class);
                Intrinsics.checkNotNullExpressionValue(urlSpansArray, "urlSpansArray");
                int length = urlSpansArray.length;
                for (int i3 = 0; i3 < length; i3++) {
                    URLSpan span = urlSpansArray[i3];
                    Intrinsics.checkNotNullExpressionValue(span, "span");
                    spannableStringBuilder.setSpan(new LinkSpan(this, span), spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), spannableStringBuilder.getSpanFlags(span));
                    spannableStringBuilder.removeSpan(span);
                }
                textView.setText(spannableStringBuilder);
                // LinkMovementMethod is what lets the clickable spans receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                TextView textView2 = htmlTextBinding.htmlTextItem;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.htmlTextItem");
                // Only an exact style string centres the text; gravity 17 is centre. A recycled
                // holder gets the default top-start gravity back when the style does not match.
                if (Intrinsics.areEqual("text-align: center;", element.attributes().get("style"))) {
                    textView2.setGravity(Gravity.CENTER);
                } else {
                    textView2.setGravity(Gravity.TOP | Gravity.START);
                }
            }
        } else if (itemViewType == 1) {
            ImageViewBinding imageViewBinding = (ImageViewBinding) htmlViewHolder.binding;
            if (imageViewBinding != null) {
                String decode;
                try {
                    // Reads the src of the first img inside the element and percent-decodes it as
                    // UTF-8 before loading, so a%20b.jpg becomes a b.jpg. getItemViewType returns
                    // 1 only when such a tag exists, so get(0) always has an element.
                    decode = URLDecoder.decode(this.items.get(htmlViewHolder.getAdapterPosition()).getElementsByTag("img").get(0).attributes().get("src"), Charsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    // rethrown unchanged, without wrapping
                    throw sneakyThrow(e);
                }
                AppCompatImageView appCompatImageView = imageViewBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.htmlImageItem");
                ImageBindingAdapters.loadImage(appCompatImageView, decode);
            }
        } else if (itemViewType == 2) {
            ImageBindingBase videoBinding = (ImageBindingBase) htmlViewHolder.binding;
            if (videoBinding != null) {
                Element element2 = this.items.get(htmlViewHolder.getAdapterPosition());
                // View type 2 means at least one iframe was found, and the first one's src is
                // used.
                String url = element2.getElementsByTag("iframe").get(0).attributes().get("src");
                Intrinsics.checkNotNullExpressionValue(url, "src");
                Object[] objArr = new Object[2];
                String protocol;
                if (StringsKt.contains(url, "https://", false) || StringsKt.contains(url, "http://", false)) {
                    protocol = "";
                } else {
                    protocol = "https://";
                }
                objArr[0] = protocol;
                objArr[1] = url;
                String format = String.format("%s%s", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                String replace = StringsKt.replace(format, "////", "//", false);
                String videoId = null;
                // A watch?v URL takes its id from the v query parameter.
                if (StringsKt.contains(replace, "watch?v", false)) {
                    videoId = AppExtensions.getUrlParam(replace, "v");
                }
                if (StringsKt.contains(replace, "/embed/", false) || StringsKt.contains(replace, "youtu.be", false)) {
                    String path;
                    if (StringsKt.contains(replace, "?", false)) {
                        path = replace.substring(0, StringsKt.indexOf(replace, "?", 0, false));
                        Intrinsics.checkNotNullExpressionValue(path, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    } else {
                        path = replace;
                    }
                    List<String> split = StringsKt.split(path, new String[]{"/"}, false, 0);
                    videoId = split.get(split.size() - 1);
                }
                // The click listener gets the normalised URL, not the raw src.
                videoBinding.image.setOnClickListener(new VideoClickListener(this, replace));
                // The thumbnail address is built from the id on YouTube's image host and loaded
                // into the same view that takes the click.
                String format2 = String.format("https://img.youtube.com/vi/%s/0.jpg", Arrays.copyOf(new Object[]{videoId}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
                AppCompatImageView appCompatImageView2 = videoBinding.image;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.htmlVideoItem");
                ImageBindingAdapters.loadImage(appCompatImageView2, format2);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Each view type maps to one layout: 0 is text, 1 is image and 2 is video. Any other value
        // is rejected with an IllegalStateException.
        if (viewType == 0) {
            Intrinsics.checkNotNullExpressionValue(from, "inflater");
            ItemHtmlTextBinding inflate = DataBindingUtil.inflate(from, R.layout.item_html_text, parent, false);
            viewDataBinding = inflate;
        } else if (viewType != 1) {
            if (viewType == 2) {
                Intrinsics.checkNotNullExpressionValue(from, "inflater");
                ImageBindingBase inflate2 = DataBindingUtil.inflate(from, R.layout.item_html_video, parent, false);
                viewDataBinding = inflate2;
            } else {
                throw new IllegalStateException("Unknown view type");
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(from, "inflater");
            ImageViewBinding inflate3 = DataBindingUtil.inflate(from, R.layout.item_html_image, parent, false);
            viewDataBinding = inflate3;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The holder binds the root again itself through DataBindingUtil.bind; it does not keep
        // the binding inflated here.
        return new HtmlViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order settles mixed content: any ul or ol makes a text row even if the element also
        // holds an img or iframe, and img wins over iframe. An element with none of these tags
        // falls back to text.
        Element element = this.items.get(position);
        if (hasTag("ul", element) || hasTag("ol", element)) {
            return 0;
        }
        if (hasTag("img", element)) {
            return 1;
        }
        if (hasTag("iframe", element)) {
            return 2;
        }
        return 0;
    }

    public final boolean hasTag(String tag, Element element) {
        // True when jsoup's getElementsByTag finds at least one match for the tag in this element.
        ArrayList<Element> elementsByTag = element.getElementsByTag(tag);
        Intrinsics.checkNotNullExpressionValue(elementsByTag, "element.getElementsByTag(tag)");
        return !elementsByTag.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Tracks list state while one fragment is parsed; each ol resets the counter, so it never runs
     * on across several ol lists in the same text.
     */
    public final class ListTagHandler implements Html.TagHandler {
        public int counter = 1;
        public boolean ordered;
        public boolean unordered;

        public ListTagHandler() {
        }

        @Override // android.text.Html.TagHandler
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Each list kind has its own flag. A closing ul or ol clears its flag and appends a
            // newline, so text after the list starts on a fresh line.
            if ("ul".equals(tag)) {
                if (opening) {
                    this.unordered = true;
                } else {
                    this.unordered = false;
                    if (output != null) {
                        output.append("\n");
                    }
                }
            }
            if ("ol".equals(tag)) {
                if (opening) {
                    this.ordered = true;
                    this.counter = 1;
                } else {
                    this.ordered = false;
                    if (output != null) {
                        output.append("\n");
                    }
                }
            }
            if ("li".equals(tag)) {
                if (opening) {
                    // ordered is checked first, so an li inside a ul nested in an ol still gets a
                    // number.
                    if (this.ordered) {
                        if (output != null) {
                            // Numbers are formatted with the default locale, and the counter goes
                            // up on each closing li, so three items get 1., 2. and 3.
                            String format = String.format(Locale.getDefault(), "\n\t%d. ", Arrays.copyOf(new Object[]{Integer.valueOf(this.counter)}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                            output.append(format);
                        }
                    } else if (this.unordered && output != null) {
                        output.append("\n\t\u2022 ");
                    }
                } else if (this.ordered) {
                    this.counter++;
                }
            }
        }
    }

    public final class HtmlViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once from the item view; onBindViewHolder casts it to the binding class for the
         * row's view type.
         */
        public ViewDataBinding binding;

        public HtmlViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
