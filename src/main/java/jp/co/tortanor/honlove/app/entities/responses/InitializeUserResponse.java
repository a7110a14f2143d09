/*
 * Gson target of the login response. Its data block maps to the nested class, which pairs the
 * signed-in User with the list of MasterVersion entries.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.MasterVersion;
import jp.co.tortanor.honlove.app.entities.objects.User;

/**
 * Initialize user ログイン: the user and the latest master versions.
 */
public class InitializeUserResponse extends ResponseObject {

    private InitializeUserResponseData data;

    /**
     * Stays null when the body has no data key.
     */
    public InitializeUserResponse() {
        data = null;
    }

    public InitializeUserResponseData getData() {
        return data;
    }

    public void setData(InitializeUserResponseData data) {
        this.data = data;
    }

    public class InitializeUserResponseData {
        private User user;
        /**
         * The JSON key is master_versions; the list stays null, not empty, when that key is
         * absent.
         */
        @SerializedName("master_versions")
        private ArrayList<MasterVersion> masterVersions;

        public InitializeUserResponseData() {
            // Both stay null for keys missing from data.
            user = null;
            masterVersions = null;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public ArrayList<MasterVersion> getMasterVersions() {
            return masterVersions;
        }

        public void setMasterVersions(ArrayList<MasterVersion> masterVersions) {
            this.masterVersions = masterVersions;
        }
    }
}
