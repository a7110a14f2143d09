/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

/**
 * Settings of one Realm. Configurations with the same name share one store; an in-memory one ends
 * when its last instance closes, the others live as long as the process.
 */
public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final boolean inMemory;
    final RealmMigration migration;
    final boolean allowQueriesOnUiThread;
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        inMemory = builder.inMemory;
        migration = builder.migration;
        allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration other = (RealmConfiguration) o;
        return name.equals(other.name) && schemaVersion == other.schemaVersion && inMemory == other.inMemory
                && (migration == null ? other.migration == null : migration.equals(other.migration))
                && allowQueriesOnUiThread == other.allowQueriesOnUiThread && allowWritesOnUiThread == other.allowWritesOnUiThread;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (int) schemaVersion;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private boolean inMemory;
        private RealmMigration migration;
        private boolean allowQueriesOnUiThread = true;
        private boolean allowWritesOnUiThread;

        /**
         * Works before Realm.init here, unlike Realm, whose Builder throws IllegalStateException
         * when init has not been called.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
