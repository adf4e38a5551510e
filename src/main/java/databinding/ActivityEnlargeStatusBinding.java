/*
 * Looks up the enlarge-status layout's views by id once and exposes them as typed fields. inflate
 * creates the layout, optionally adds it to the parent and hands it to bind, which wraps it. The
 * root must be a FrameLayout or bind's cast throws, and any id absent from the layout leaves its
 * field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import jp.shts.android.storiesprogressview.StoriesProgressView;
import resources.R;

/** View binding for layout/activity_enlarge_status.xml. */
public final class ActivityEnlargeStatusBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView imageView;
    public final StoriesProgressView storiesView;
    public final ProgressBar progressBar;
    public final TextView captionText;
    public final View prevButton;
    public final View nextButton;
    public final ImageView closeButton;
    public final ImageView shareButton;

    private ActivityEnlargeStatusBinding(FrameLayout root) {
        rootView = root;
        imageView = root.findViewById(R.id.image_view);
        storiesView = root.findViewById(R.id.stories_view);
        progressBar = root.findViewById(R.id.progress_bar);
        captionText = root.findViewById(R.id.caption_text);
        prevButton = root.findViewById(R.id.prev_button);
        nextButton = root.findViewById(R.id.next_button);
        closeButton = root.findViewById(R.id.close_button);
        shareButton = root.findViewById(R.id.share_button);
    }

    @Override public FrameLayout getRoot() { return rootView; }

    /**
     * With no parent, the root gets no layout params from a container.
     */
    public static ActivityEnlargeStatusBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityEnlargeStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards still returns the
        // layout's own root rather than the parent, while the parent supplies its layout params.
        View root = inflater.inflate(R.layout.activity_enlarge_status, parent, false);
        // attachToParent requires a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityEnlargeStatusBinding bind(View root) { return new ActivityEnlargeStatusBinding((FrameLayout) root); }
}
