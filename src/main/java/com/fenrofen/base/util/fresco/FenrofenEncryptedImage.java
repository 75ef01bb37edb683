package com.fenrofen.base.util.fresco;

import java.util.Set;

public class FenrofenEncryptedImage {

    Set<String> decKeySet;

    /**
     * The passwords to try on an encrypted picture.
     */
    public FenrofenEncryptedImage(Set<String> decKeySet) {
        this.decKeySet = decKeySet;
    }

}
