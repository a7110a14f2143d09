/*
 * Keeps two persisted queues of point card ids in shared preferences, one awaiting connection and
 * one awaiting deletion. Each queued id is sent through IdLink on a background task. Adding or
 * removing a card puts its id in the matching queue, takes it out of the other, then sends every
 * id in that queue. Ids left over from earlier failed attempts are therefore retried. An id leaves
 * a queue only when its task reports one of the result codes accepted in onPostExecute.
 */
package jp.co.tortanor.honlove.app.managers;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import jp.quavalor.popinfo.idlink.IdLink;

public class IDLinkManager extends DatabaseManager {
    private static volatile IDLinkManager sharedInstance;

    private IDLinkManager() {}

    public static IDLinkManager getInstance() {
        if (sharedInstance == null) {
            synchronized (IDLinkManager.class) {
                sharedInstance = new IDLinkManager();
            }
        }
        return sharedInstance;
    }

    /**
     * The id is queued before the call is made, so it survives a failed or interrupted attempt.
     * Taking it out of the deletion queue stops a later executeIDLinkDeletion from undoing this
     * connection.
     */
    public void addPointCard(final Context context, final String que) {
        if (que == null) {
            return;
        }

        addPointCardToIDLinkConnectionQue(context, que);
        removePointCardFromIDLinkDeletionQue(context, que);
        executeIDLinkConnection(context);
    }

    /**
     * Starts one AsyncTask per queued id and does not wait for them. An id whose earlier task has
     * not finished yet is sent again if this runs in the meantime.
     */
    public void executeIDLinkConnection(final Context context){
        ArrayList<String> ques = getIDLinkConnectionQues(context);
        if(ques != null && ques.size() > 0){
            for(final String que : ques){
                new AsyncTask<Void, Void, Integer>() {
                    @Override
                    protected Integer doInBackground(Void... params) {
                        // Runs off the main thread. The returned code is handed to onPostExecute
                        // on the main thread, which is where the queue is updated.
                        return IdLink.addCustomerId(context, que);
                    }
                    @Override
                    protected void onPostExecute(Integer result) {
                        // Result codes 0 and 1 take the card out of the connection queue
                        if(result.intValue() == 0 || result.intValue() == 1){
                            removePointCardFromIDLinkConnectionQue(context, que);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Mirror of addPointCard: queues the id for deletion, drops any pending connection, then sends
     * the whole deletion queue.
     */
    public void removePointCard(final Context context, final String que) {
        if (que == null) {
            return;
        }

        addPointCardToIDLinkDeletionQue(context, que);
        removePointCardFromIDLinkConnectionQue(context, que);

        executeIDLinkDeletion(context);
    }

    public void executeIDLinkDeletion(final Context context){
        ArrayList<String> ques =  getIDLinkDeletionQues(context);
        if(ques != null && ques.size() > 0){
            for(final String que : ques){
                new AsyncTask<Void, Void, Integer>() {
                    @Override
                    protected Integer doInBackground(Void... params) {
                        return IdLink.removeCustomerId(context, que);
                    }
                    @Override
                    protected void onPostExecute(Integer result) {
                        // Result codes 0 and -10 take the card out of the deletion queue
                        if(result.intValue() == 0 || result.intValue() == -10){
                            removePointCardFromIDLinkDeletionQue(context, que);
                        }
                    }
                }.execute();
            }
        }
    }

    //ID Link Connection Methods
    private static final String KEY_ID_LINK_CONNECTION_QUE = "KEY_ID_LINK_CONNECTION_QUE";
    /**
     * Returns null when this queue has never been saved, which the execute methods treat as empty.
     */
    private ArrayList<String> getIDLinkConnectionQues(Context context) {
        return getSavedStringArray(context, KEY_ID_LINK_CONNECTION_QUE);
    }
    private void addPointCardToIDLinkConnectionQue(Context context, String pointCardId) {
        addStringToSavedStringArray(context, KEY_ID_LINK_CONNECTION_QUE, pointCardId);
    }
    private void removePointCardFromIDLinkConnectionQue(Context context, String pointCardId) {
        removeStringFromSavedStringArray(context, KEY_ID_LINK_CONNECTION_QUE, pointCardId);
    }

    //ID Link Deletion Methods
    private static final String KEY_ID_LINK_DELETION_QUE = "KEY_ID_LINK_DELETION_QUE";
    private ArrayList<String> getIDLinkDeletionQues(Context context) {
        return getSavedStringArray(context, KEY_ID_LINK_DELETION_QUE);
    }
    private void addPointCardToIDLinkDeletionQue(Context context, String pointCardId) {
        addStringToSavedStringArray(context, KEY_ID_LINK_DELETION_QUE, pointCardId);
    }
    private void removePointCardFromIDLinkDeletionQue(Context context, String pointCardId) {
        removeStringFromSavedStringArray(context, KEY_ID_LINK_DELETION_QUE, pointCardId);
    }

}
