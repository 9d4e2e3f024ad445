package com.app.booster.bean;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProcFileTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void readsAProcStatusFileAndFindsItsValues() throws Exception {
        File file = dir.newFile("status");
        Files.write(file.toPath(), "Name:\tcom.example.chat\nState:\tS (sleeping)\nUid:\t10123\t10123\t10123\t10123\n".getBytes());
        ProcFile proc = new ProcFile(file.getPath());
        assertEquals("Name:\tcom.example.chat\nState:\tS (sleeping)\nUid:\t10123\t10123\t10123\t10123", proc.content);

        Parcel parcel = Parcel.obtain();
        proc.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Status status = Status.CREATOR.createFromParcel(parcel);
        assertEquals("10123\t10123\t10123\t10123", status.findValue("Uid:"));
        assertEquals("com.example.chat", status.findValue("Name:"));
        assertEquals(null, status.findValue("Gid:"));
    }
}
