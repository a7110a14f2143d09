/*
 * Lets the user enter a migration code and passes the trimmed text to the host's
 * BackupMigrateFragmentListener when the migrate button is tapped. A second control clears the
 * field. The listener is set on attach and cleared on detach, and a tap while it is null is
 * ignored.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.BackupMigrateFragmentListener;
import jp.co.tortanor.honlove.app.utils.StringUtils;

public class BackupMigrateFragment extends BaseFragment {

    private BackupMigrateFragmentListener listener;

    public BackupMigrateFragment() {
        // Required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_backup_migrate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind views
        final EditText codeEdit = view.findViewById(R.id.edit_code);
        // Clears the input so a new code can be typed.
        view.findViewById(R.id.delete_edit_code).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                codeEdit.setText(null);
            }
        });
        View button = view.findViewById(R.id.backup_migrate_button);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // A null Editable becomes a null code; otherwise the text is trimmed and
                        // passed on without further checks here.
                        String code = codeEdit.getText() != null ? StringUtils.trim(codeEdit.getText()
                                .toString()) : null;
                        listener.onMigrateSelected(code);
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, listener stays null and the migrate
            // button does nothing.
            listener = (BackupMigrateFragmentListener) context;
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
}
