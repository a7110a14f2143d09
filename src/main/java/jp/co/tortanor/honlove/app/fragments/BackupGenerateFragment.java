/*
 * Shows a migration code passed in through newInstance, prefixed by a string resource, and hands
 * the same code to the host's BackupGenerateFragmentListener when the button is tapped. The code
 * is read from the arguments in onCreate, before the view uses it, and the listener is set on
 * attach and cleared on detach.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.BackupGenerateFragmentListener;

public class BackupGenerateFragment extends BaseFragment {

    private static final String ARG_MIGRATION_CODE = "ARG_MIGRATION_CODE";

    private BackupGenerateFragmentListener listener;

    /**
     * Null when no arguments were given; in that case the text is left unset and a tap passes null
     * to the listener.
     */
    private String migrationCode;

    /**
     * Create new instance of BackupGenerateFragment
     *
     * @param migrationCode : Migration code
     * @return Instance BackupGenerateFragment
     */
    public static BackupGenerateFragment newInstance(String migrationCode) {
        BackupGenerateFragment fragment = new BackupGenerateFragment();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle so it survives the fragment being recreated.
        args.putString(ARG_MIGRATION_CODE, migrationCode);
        fragment.setArguments(args);
        return fragment;
    }

    public BackupGenerateFragment() {
        // Required empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrieveArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_backup_generate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set migration code
        TextView codeText = view.findViewById(R.id.backup_generate_code);
        // Both the view and the code may be missing, and the text is only set when both are
        // present.
        if (codeText != null && migrationCode != null) {
            codeText.setText(getString(R.string.backup_generate_message2_prefix) + migrationCode);
        }
        View button = view.findViewById(R.id.backup_generate_button);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A host that does not implement the listener leaves listener null, so the tap
                    // does nothing.
                    if (listener != null) {
                        listener.onCopyCodeSelected(migrationCode);
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host of the wrong type is ignored, and the button simply stays inactive.
            listener = (BackupGenerateFragmentListener) context;
        }
        catch (ClassCastException e) {
            // Do nothing.
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that taps after detaching do not reach the old host.
        listener = null;
    }

    private void retrieveArguments() {
        if (getArguments() == null) {
            return;
        }
        // The null default means a missing key behaves the same as having no arguments.
        this.migrationCode = getArguments().getString(ARG_MIGRATION_CODE, null);
    }
}
