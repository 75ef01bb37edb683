/*
 * Checks how alarm pictures are passed through or flagged as undecryptable, and how old alarm
 * cache paths are rewritten.
 */
package com.fenrofen.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FileUtilAlarmPictureTest {

    @Test
    public void plainJpegPassesAndUnknownPasswordIsFlagged() {
        // Starts with the JPEG start-of-image marker and ends with the end-of-image marker, so it
        // is taken as an unencrypted picture.
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 1, 2, (byte) 0xff, (byte) 0xd9};
        Object[] plain = FileUtil.handleEncodedImage("http://127.0.0.1/a.jpg", jpeg, "SN1");
        assertArrayEquals(jpeg, (byte[]) plain[0]);
        // Index 0 holds the returned bytes; index 1 holds a Boolean, true here and false for the
        // unreadable bytes below.
        assertTrue((Boolean) plain[1]);

        byte[] encrypted = {1, 2, 3, 4};
        Object[] locked = FileUtil.handleEncodedImage("http://127.0.0.1/b.jpg", encrypted, "SN1");
        assertFalse((Boolean) locked[1]);

        // The flag round-trips: removing it restores the exact URL.
        String flagged = FileUtil.addDecErrorFlag("http://127.0.0.1/b.jpg");
        assertTrue(FileUtil.isDecError(flagged));
        assertEquals("http://127.0.0.1/b.jpg", FileUtil.removeDecInfoFlag(flagged));
    }

    @Test
    public void oldAlarmCachePathMovesToDataFolder() {
        assertEquals("/x/AlertImage/data/1.jpg", FileUtil.changeUrlToNewPath("/x/AlertImage/1.jpg"));
        // A path already under data is left unchanged, so repeating the rewrite changes nothing.
        assertEquals("/x/AlertImage/data/1.jpg", FileUtil.changeUrlToNewPath("/x/AlertImage/data/1.jpg"));
    }
}
