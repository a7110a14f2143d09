/*
 * Shows the final tutorial page, with a start button whose label depends on whether the tutorial
 * is first-run content and a caption that links to the terms. The factory stores that flag in the
 * arguments, and onCreate reads it back. onViewCreated sets the label and forwards start and link
 * taps to the listener inherited from TutorialBaseFragment, skipping the call while that listener
 * is null.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.utils.LinkTextViewHelper;

public class Tutorial04Fragment extends TutorialBaseFragment {

    private static final String ARG_IS_INITIAL_CONTENT = "ARG_IS_INITIAL_CONTENT";

    /**
     * False when the fragment was created without arguments, which selects the normal label.
     */
    private boolean isInitialContent;

    public static Tutorial04Fragment newInstance(boolean isInitialContent) {
        Tutorial04Fragment fragment = new Tutorial04Fragment();
        Bundle args = new Bundle();

        args.putBoolean(ARG_IS_INITIAL_CONTENT, isInitialContent);
        fragment.setArguments(args);
        return fragment;
    }

    public Tutorial04Fragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            isInitialContent = getArguments().getBoolean(ARG_IS_INITIAL_CONTENT, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutorial04, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView startButton = view.findViewById(R.id.tutorial_start);
        if (startButton != null) {
            // True selects tutorial4_start_initial and false selects tutorial4_start_normal.
            startButton.setText(isInitialContent ? R.string.tutorial4_start_initial : R.string.tutorial4_start_normal);
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStartButtonPushed();
                    }
                }
            });
        }

        TextView captionTextView = view.findViewById(R.id.tutorial_caption);
        // Passes tutorial4_caption as the full text and text_here as the part to link; a tap calls
        // onTermsLinkSelected when a listener is present. Unlike the start button, the caption
        // view is not null-checked, so the layout must contain it.
        LinkTextViewHelper.configureLinkedTextView(captionTextView,
                getString(R.string.tutorial4_caption),
                getString(R.string.text_here),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onTermsLinkSelected();
                        }
                    }
                });
    }
}
