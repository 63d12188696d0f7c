/*
 * Unit-tests RFIDHelp's static helpers on the plain JVM. It covers string and byte conversions,
 * date parsing and 5-byte date packing with a fixed fallback date, and LRC fill and check. It also
 * covers integer assembly in both byte orders, DES encryption, error texts for card codes and the
 * card surface number.
 */
package com.pelnerix.nfc.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class RFIDHelpTest {
    @Test
    public void conversionsBetweenStringsAndBytes() {
        // With an odd-length decimal string, the lone leading digit becomes the first byte: "123"
        // gives 1, then 23.
        assertArrayEquals(new byte[]{1, 23}, RFIDHelp._10StrToBytes("123"));
        // Hex parsing is tested in lowercase here and in uppercase on the next line, while
        // ToBCDString prints lowercase.
        assertArrayEquals(new byte[]{0x0A, (byte) 0xFF}, RFIDHelp.hexStringToByte("0aff"));
        assertArrayEquals(new byte[]{0x0A, (byte) 0xFF}, RFIDHelp.STR_TO_HEXBYTE("0AFF"));
        assertEquals("0aff", RFIDHelp.ToBCDString(new byte[]{0x0A, (byte) 0xFF}));
        // HEX_TO_DSP writes two uppercase ASCII hex characters per byte, so 2 bytes fill 4
        // characters, and DSP_TO_HEX turns that character count back into 2 bytes.
        assertEquals("1AF0", new String(RFIDHelp.HEX_TO_DSP(new byte[]{0x1A, (byte) 0xF0}, new byte[4], 2)));
        assertArrayEquals(new byte[]{0x1A, (byte) 0xF0}, RFIDHelp.DSP_TO_HEX("1AF0".getBytes(), new byte[2], 4));
        assertArrayEquals(new byte[]{11, 22, 33}, RFIDHelp.STR_TO_BYTE("112233", 3));
        byte[] digits = {2, 0, 2, 4, 0, 1, 0, 2, 0, 3, 0, 4, 0, 5};
        // One byte is produced per digit. Separators drop out and single-digit fields get a
        // leading zero, so both spellings give the same 14 bytes.
        assertArrayEquals(digits, RFIDHelp.STR_TO_BYTE("2024-01-02 03:04:05"));
        assertArrayEquals(digits, RFIDHelp.STR_TO_BYTE("2024-1-2 3:4:5"));
        assertArrayEquals(digits, RFIDHelp.STR_TO_BYTEFormart("20240102030405"));
    }

    @SuppressWarnings("deprecation")
    @Test
    public void datesParsePackAndFallBack() {
        Date date = RFIDHelp.ParseDateTime("20240102030405");
        assertEquals("2024-01-02 03:04:05", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        // year 2024 (0x7E8) in 12 bits, month 1, day 2, hour 3, minute 4, second 5
        assertArrayEquals(new byte[]{0x7E, (byte) 0x81, 0x10, (byte) 0xC4, 0x14}, RFIDHelp.To5ByteDateTime(date));
        // After 16 bits of year and month come day and hour in 5 bits each, then minute and second
        // in 6 bits each, then 2 zero bits. So 0x10 0xC4 0x14 splits as 00010 00011 000100 000101
        // 00, and the date-only value has zeros after the day.
        assertArrayEquals(new byte[]{0x7E, (byte) 0x81, 0x10, 0, 0}, RFIDHelp.To5ByteDateTime(RFIDHelp.ParseDate("20240102")));
        assertEquals("2024-01-02", new SimpleDateFormat("yyyy-MM-dd").format(RFIDHelp.ParseDate("20240102")));
        // The fallback is 1 January 2000, since Date years count from 1900. It is returned for
        // null, for a 12-digit string and for a non-digit.
        Date fallback = new Date(100, 0, 1);
        assertEquals(fallback, RFIDHelp.ParseDateTime(null));
        assertEquals(fallback, RFIDHelp.ParseDateTime("202401020304"));
        assertEquals(fallback, RFIDHelp.ParseDateTime("2024010203040x"));
        assertEquals(fallback, RFIDHelp.ParseDate(null));
        assertEquals(fallback, RFIDHelp.ParseDate("202401"));
        // GetBytes puts the least significant byte first.
        assertArrayEquals(new byte[]{4, 3, 2, 1}, RFIDHelp.GetBytes(0x01020304));
    }

    @Test
    public void lrcFillsAndChecksAndArraysCompare() {
        byte[] block = RFIDHelp.CalPublicLrc(new byte[]{0x11, 0x22, 0x44, 0});
        // The last byte receives the XOR of the others: 0x11 ^ 0x22 ^ 0x44 = 0x77.
        assertEquals(0x77, block[3]);
        assertTrue(RFIDHelp.CheckPubNormal(block));
        block[1] ^= 1;
        assertFalse(RFIDHelp.CheckPubNormal(block));
        assertTrue(RFIDHelp.MemoryCompare(new byte[]{1, 2}, new byte[]{1, 2}));
        assertFalse(RFIDHelp.MemoryCompare(new byte[]{1, 2}, new byte[]{1, 3}));
        // Arrays of different length compare unequal even when one is a prefix of the other.
        assertFalse(RFIDHelp.MemoryCompare(new byte[]{1, 2}, new byte[]{1, 2, 3}));
    }

    @Test
    public void bytesToIntegersInEitherOrder() {
        assertEquals(0x0201, RFIDHelp.getInt(new byte[]{1, 2}, true));
        assertEquals(0x0102, RFIDHelp.getInt(new byte[]{1, 2}, false));
        assertEquals(0x0201, RFIDHelp.getInt(new byte[]{9, 1, 2, 9}, true, 1, 2));
        assertEquals(0x0102, RFIDHelp.getInt(new byte[]{9, 1, 2, 9}, false, 1, 2));
        assertThrows(IllegalArgumentException.class, () -> RFIDHelp.getInt(null, true));
        assertThrows(IllegalArgumentException.class, () -> RFIDHelp.getInt(new byte[5], true));
        assertEquals(0xFF000001L, RFIDHelp.bytes2Long(new byte[]{(byte) 0xFF, 0, 0, 1, 7}));
        assertEquals(0xFF000001L, RFIDHelp.byteArrayToInt(new byte[]{7, (byte) 0xFF, 0, 0, 1}, 1));
    }

    @Test
    public void desEncryptsWithTheKey() throws Exception {
        byte[] key = "8bytekey".getBytes();
        byte[] plain = "card data".getBytes();
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
        assertArrayEquals(plain, cipher.doFinal(RFIDHelp.Encrypt(plain, key)));
        assertNull(RFIDHelp.Encrypt(plain, new byte[7]));
    }

    @Test
    public void errorTextsForCardCodes() {
        assertEquals("余额不足，请充资", RFIDHelp.RFIDGetErrInfo(-5));
        assertEquals("卡片错误（7）", RFIDHelp.RFIDGetErrInfo(7));
    }

    @Test
    public void cardSurfaceNumberCarriesCheckDigit() {
        // doubled digits give 47: check digit 3, then the five pairs in reverse order
        assertEquals("39078563412", RFIDHelp.TransformCardNum(1234567890L));
        // digit sum 10: check digit 0
        assertEquals("01900000000", RFIDHelp.TransformCardNum(19L));
    }
}
