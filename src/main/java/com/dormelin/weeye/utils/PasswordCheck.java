package com.dormelin.weeye.utils;

/**
 * The rules of a device (video) password besides its length: printable characters without spaces,
 * with at least one letter and one digit.
 */
public class PasswordCheck {

    public static boolean checkPwd(String pwd) {
        if (pwd == null) {
            return false;
        }
        boolean letter = false, digit = false;
        for (int i = 0; i < pwd.length(); i++) {
            char c = pwd.charAt(i);
            if (c <= ' ' || c > '~') {
                return false;
            }
            if (Character.isLetter(c)) {
                letter = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            }
        }
        return letter && digit;
    }

    /**
     * The ONVIF password: the same characters; letters and digits are not both required.
     */
    public static boolean checkPwd2(String pwd) {
        if (pwd == null || pwd.isEmpty()) {
            return false;
        }
        for (int i = 0; i < pwd.length(); i++) {
            char c = pwd.charAt(i);
            if (c <= ' ' || c > '~') {
                return false;
            }
        }
        return true;
    }

    /**
     * The account password: 6 to 20 of the same characters, with at least one letter and one digit.
     */
    public static boolean checkPwd3(String pwd) {
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 20 && checkPwd(pwd);
    }
}
