/*
 * Shows a menu with two buttons and sends each tap to the host's BackupMenuFragmentListener,
 * either to generate a code or to migrate. The listener is set on attach and cleared on detach,
 * and taps made while it is null are ignored.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.BackupMenuFragmentListener;

public class BackupMenuFragment extends BaseFragment {

    private BackupMenuFragmentListener listener;

    public BackupMenuFragment() {
        // Required empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls the superclass, since this fragment takes no arguments.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_backup_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind views
        View button = view.findViewById(R.id.backup_menu_button_generate);
        // A layout without this button is skipped instead of failing.
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBackupMenuGenerateSelected();
                    }
                }
            });
        }
        // The same variable is reused for the second button, which gets the same null check.
        button = view.findViewById(R.id.backup_menu_button_migrate);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBackupMenuMigrateSelected();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, listener stays null and both buttons do
            // nothing.
            listener = (BackupMenuFragmentListener) context;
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
