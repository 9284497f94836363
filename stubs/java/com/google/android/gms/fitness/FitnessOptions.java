// Stand-in for Google Fit (play-services-fitness): the data types and access an app asks for.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A Google Sign-In extension whose OAuth scopes (fitness.<group>.read|write) the account must
 * hold.
 */
public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> scopes = new LinkedHashSet<>();

    private FitnessOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scopes", new ArrayList<>(scopes));
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> list = new ArrayList<>();
        for (String scope : scopes) {
            list.add(new Scope(scope));
        }
        return list;
    }

    public static final class Builder {
        private final FitnessOptions options = new FitnessOptions();

        public Builder addDataType(DataType dataType, int access) {
            options.scopes.add("https://www.googleapis.com/auth/fitness." + dataType.getScopeGroup() + (access == ACCESS_WRITE ? ".write" : ".read"));
            return this;
        }

        /**
         * Here build() returns the builder's own instance, so adding a data type after build()
         * still changes the built options; the Google Fit builder returns a new FitnessOptions.
         */
        public FitnessOptions build() {
            return options;
        }
    }
}
