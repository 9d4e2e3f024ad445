package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptionTask {
    public InputStream input = null;
    public ArchiveReader countingInput = null;
    public LimitedInputStream boundedInput = null;
    public CipherInputStream cipherInput = null;
    public GZIPInputStream gzipInput = null;
    public InputStream countedStream = null;
    public InputStream currentStream = null;
    
    public Cipher cipher;
    public byte[] buffer;

    public boolean decryptStream(InputStream inputData, long inputSize, OutputStream outputData, Key testKey) throws Exception {
        Cipher fkeyCipher = null;
        
        try {
            fkeyCipher = Cipher.getInstance(StringDecoder.a(""));
            fkeyCipher.init(Cipher.DECRYPT_MODE, testKey);
        } catch (Exception e) {
            fkeyCipher = null;
        }
        
        if (fkeyCipher == null)
            return false;
        
        return decryptWithCiphers(inputData, inputSize, outputData, fkeyCipher, Cipher.getInstance(StringDecoder.a("")), new byte[65536]);
    }

    public boolean decryptWithCiphers(InputStream inputData, long inputSize, OutputStream outputData, Cipher gkeyHeaderCipher, Cipher gkeyContentCipher, byte[] buf) throws Exception {
        if (gkeyHeaderCipher == null)
            return false;
        
        input = inputData;
        countingInput = new ArchiveReader(input);
        countedStream = countingInput;
        StreamFormat.Header header = StreamFormat.readHeader(countingInput);
        
        final int fcount = StreamCodec.readInt(countedStream);
        byte[] gkey = gkeyHeaderCipher.doFinal(header.encryptedKey);
        
        Key fKeySpec = new SecretKeySpec(gkey, StringDecoder.a(""));
        IvParameterSpec contentSpec = new IvParameterSpec(StreamFormat.deriveIv(gkey));
        
        gkeyContentCipher.init(Cipher.DECRYPT_MODE, fKeySpec, contentSpec);
        
        boundedInput = new LimitedInputStream(countingInput, inputSize - (fcount + 16));
        cipherInput = new CipherInputStream(boundedInput, gkeyContentCipher);
        
        if (header.compressed) {
            gzipInput = new GZIPInputStream(cipherInput, 8192);
            currentStream = gzipInput;
        } else {
            currentStream = cipherInput;
        }
        
        try {
            int cnt;
            do {
                cnt = currentStream.read(buf);
                if (cnt > 0) {
                    outputData.write(buf, 0, cnt);
                }
            } while (cnt > 0);
        } finally {
            outputData.close();
            currentStream.close();
        }
        
        StreamFormat.verify(countingInput, countingInput.getLength(), countingInput.getPosition());
        
        if (CleanFlags.cancelled) {
            Logger4.log(StringDecoder.a(""));
        }
        
        return true;
    }

    public boolean decryptFile(String inputPath, String outputPath, Key testKey) throws Exception {
        File inputFile = new File(inputPath);
        long inputFileSize = inputFile.length();
        
        if (CleanFlags.cancelled) {
            Logger4.log(StringDecoder.a("")+inputPath+StringDecoder.a("")+outputPath);
        }
        
        InputStream is = new FileInputStream(inputPath);
        OutputStream os = new FileOutputStream(outputPath);
        return decryptStream(is, inputFileSize, os, testKey);
    }

    // Decrypts into a sink that discards all output
    public boolean verifyFile(String inputpath, Key testKey) throws Exception {
        File inputFile = new File(inputpath);
        long inputFileSize = inputFile.length();
        
        if (CleanFlags.cancelled) {
            Logger4.log(StringDecoder.a("")+inputpath+StringDecoder.a(""));
        }
        
        InputStream is = new FileInputStream(inputpath);
        OutputStream os = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
            }
            
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
            }
        };

        return decryptStream(is, inputFileSize, os, testKey);
    }
}
