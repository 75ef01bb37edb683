package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class VoicePetMailInfo implements Serializable {

    public static class VoiceMailsDTO implements Serializable {
        private String canNotDelete;
        private String name;

        public String getCanNotDelete() {
            return canNotDelete;
        }

        public String getName() {
            return name;
        }
    }
}
