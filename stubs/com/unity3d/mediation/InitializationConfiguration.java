// Stand-in for the Unity Mediation SDK init configuration.
package com.unity3d.mediation;

public final class InitializationConfiguration {
    final String gameId;
    final IInitializationListener listener;

    private InitializationConfiguration(String gameId, IInitializationListener listener) {
        this.gameId = gameId;
        this.listener = listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String gameId;
        private IInitializationListener listener;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.listener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(gameId, listener);
        }
    }
}
