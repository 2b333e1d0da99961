/*
 * Static helpers with no shared state. They cover checks on email, name, occupation and phone
 * strings, building, comparing and reformatting dates with Calendar and SimpleDateFormat, and
 * small Android tasks: hiding the keyboard, reading a media path from a content URI, copying a map
 * into a Bundle and naming the installing store. isNameInvalid and isOccupationInvalid reuse
 * isPhoneNumber, and getDiffYears relies on the private getCalendar; the other methods stand
 * alone. Each date method builds its own SimpleDateFormat, so no formatter instance is shared
 * between calls.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public class Utils {

    /**
     * @param email address to check
     * @return true if email is invalid.
     */
    public static boolean isInvalidEmail(String email) {
        // An empty or null string counts as invalid before the pattern is tried, so the matcher
        // only ever sees non-empty input.
        return (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    public static boolean isNameInvalid(String name) {
        // Invalid when the text holds anything other than letters, combining marks and spaces, is
        // longer than 30 characters, is a digit-only phone-like string, or equals the app's
        // null_value resource ignoring case. An empty name passes the letter check and the length
        // check.
        return (!TextUtils.isEmpty(name) &&
                !Pattern.compile("^[\\p{L}\\p{M} ]+$").matcher(name).find()) ||
                name.length() > 30 ||
                isPhoneNumber(name) ||
                name.equalsIgnoreCase(yomivideo_App.getInstance().getString(R.string.null_value));
    }

    public static boolean isOccupationInvalid(String name) {
        // Applies exactly the same rules as isNameInvalid, including the 30-character limit.
        return (!TextUtils.isEmpty(name) &&
                !Pattern.compile("^[\\p{L}\\p{M} ]+$").matcher(name).find()) ||
                name.length() > 30 ||
                isPhoneNumber(name) ||
                name.equalsIgnoreCase(yomivideo_App.getInstance().getString(R.string.null_value));
    }

    public static boolean isPhoneNumber(String name) {
        // Needs every character to be a digit and somewhere a non-zero digit followed by nine more
        // digits. For example "9876543210" matches, but "0123456789" does not, because after its
        // leading 0 only nine digits remain.
        return TextUtils.isDigitsOnly(name) &&
                Pattern.matches(".*[1-9]{1}\\d{9}.*", name);
    }

    public static boolean isDateOlderThan18Years(Calendar calendar) {
        Calendar dateLimit = Calendar.getInstance();
        // The limit keeps today's month, day and time of day and only moves the year back by 18.
        dateLimit.set(Calendar.YEAR, dateLimit.get(Calendar.YEAR) - 18);

        // The comparison is strict, so a date exactly on the limit is not older than 18 years.
        return calendar.getTime().before(dateLimit.getTime());
    }

    public static boolean isDateLessThan70Years(Calendar calendar) {
        Calendar dateLimit = Calendar.getInstance();
        // The limit is now moved back 70 years; a date strictly after it returns true.
        dateLimit.set(Calendar.YEAR, dateLimit.get(Calendar.YEAR) - 70);

        return calendar.getTime().after(dateLimit.getTime());
    }

    public static Calendar getCalendarInstance(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the hour, minute and second come from the moment of
        // the call. The month is zero-based, 0 being January, and the lenient Calendar rolls an
        // overflowing day into the next month.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        return calendar;
    }

    public static String getDateToBeDisplayed(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        return dateFormat.format(calendar.getTime());
    }

    public static String getMySQLFormatDate(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(calendar.getTime());
    }

    public static String getDateInDisplayFormatFromDateString(String date) {
        try {
            // Parses a "yyyy-MM-dd" string and rewrites it as "dd/MM/yyyy"; unparseable input is
            // logged and yields "".
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date dateObj = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            return dateFormat.format(dateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static Calendar getCalendarInstance(String date) {
        Calendar calendar = Calendar.getInstance();

        try {
            if (!TextUtils.isEmpty(date)) {
                // Expects an abbreviated English month name between the dashes because of "MMM".
                // On empty or unparseable input the calendar keeps the current time.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH);
                calendar.setTime(dateFormat.parse(date));

                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return calendar;
    }

    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        // Whole years: the raw year difference drops by one when the later date has not yet
        // reached the earlier date's month and day. For example, month 5 day 10 to month 5 day 9
        // three years later gives 3 - 1 = 2.
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    private static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTime(date);
        return cal;
    }

    public static boolean isVideo(String message) {
        // Matches the extension anywhere in the string, not only at the end.
        return message.contains(".mp4") ||
                message.contains(".3gp") ||
                message.contains(".mkv") ||
                message.contains(".webm");
    }

    public static <T> T checkNotNull(T ref) {
        // Throws NullPointerException for null, otherwise returns the same reference.
        Objects.requireNonNull(ref);
        return ref;
    }

    public static String toCamelCase(String s) {
        if (s.length() == 0) return "";
        String str = "" + Character.toUpperCase(s.charAt(0));
        // Each character after a space is upper-cased and every other character lower-cased, so
        // "hELLO wORLD" becomes "Hello World".
        for (int i = 1; i < s.length(); i++)
            str += s.charAt(i - 1) == ' ' ? Character.toUpperCase(s.charAt(i)) : Character.toLowerCase(s.charAt(i));
        return str;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static String capitalizeFirstLetter(String string) {
        // Null or empty input comes back unchanged; only the first character changes, so "hELLO"
        // becomes "HELLO".
        if (string == null || string.isEmpty()) return string;
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    /**
     * Returns the file path of a content URI, e.g. an image picked from the gallery.
     **/

    public static String getRealPathFromURI(Uri contentUri, Context mContext) {
        // Returns "" when there is no resolver, the query gives no cursor, the cursor has no rows
        // or the DATA column is absent.
        String path = "";
        if (mContext.getContentResolver() != null) {
            Cursor cursor = mContext.getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null) {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (cursor.moveToFirst() && idx != -1) {
                    path = cursor.getString(idx);
                }
                // The cursor is closed on every path that opened it.
                cursor.close();
            }
        }
        return path;

    }

    public static Bundle mapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Each entry is copied as a string extra under its own key.
            bundle.putString(entry.getKey(), entry.getValue());
            String key = entry.getKey();
            String value = entry.getValue();
        }
        return bundle;
    }

    public static final boolean isValidPhoneNumber(CharSequence target) {
        // Exactly ten characters are required before the platform phone pattern is tried.
        if (target.length() != 10) {
            return false;
        } else {
            return android.util.Patterns.PHONE.matcher(target).matches();
        }
    }

    public static String getAppStore(Context context) {
        String installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer package maps to "unknown".
        if (installerPackage == null) return "unknown";
        if ("com.android.vending".equals(installerPackage)) {
            return "Google Playstore";
        } else if ("com.amazon.venezia".equals(installerPackage)) {
            return "Amazon Appstore";
        } else if ("com.sec.android.app.samsungapps".equals(installerPackage)) {
            return "Samsung Appstore";
        } else {
            // The substring tests run in order, so any package containing "mi" is reported as the
            // MI store before vivo, oppo or oneplus are checked.
            if (installerPackage.contains("mi") || installerPackage.contains("xiaomi"))
                return "MI Appstore";
            if (installerPackage.contains("vivo"))
                return "VIVO Appstore";
            if (installerPackage.contains("oppo"))
                return "OPPO Appstore";
            if (installerPackage.contains("oneplus"))
                return "Oneplus Appstore";
        }
        return "unknown";
    }
}
