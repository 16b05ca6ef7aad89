/*
 * Holds the user-interface strings as mutable static fields that every screen reads directly. load
 * picks one language by its code and overwrites the whole set in place, so whichever language was
 * loaded last applies to the whole process. Activities call it in onCreate before they build any
 * views or menus. CategoryActivity also matches menu titles against these fields. The values
 * therefore have to stay the same between building a menu and handling a tap on it.
 */
package com.midevo.smartseyir;

public class Language {
    /**
     * Every field starts out empty and only gets text when load runs. A widget built before the
     * first load shows blank text.
     */
    public static String genre = "";
    public static String logged_in = "";
    public static String expiration = "";
    public static String livetv = "";
    public static String movies = "";
    public static String series = "";
    public static String records = "";
    public static String catchup = "";
    public static String install_epg = "";
    public static String change_language = "";
    public static String parental_control = "";
    public static String loading = "";
    public static String please_wait = "";
    /**
     * Unlike the other fields this one has no initializer, so it reads null rather than empty
     * until load has run once.
     */
    public static String please_wait_initaliation;
    public static String error = "";
    public static String select_language = "";
    public static String rate_us = "";
    public static String account = "";
    public static String refresh = "";
    public static String settings = "";
    public static String home = "";
    public static String sort = "";
    public static String logout = "";
    public static String cast = "";
    public static String directed_by = "";
    public static String play = "";
    public static String release_date = "";
    public static String duration = "";
    public static String add_favorite = "";

    /**
     * Nothing here is synchronized. Each call replaces all the fields, and a later call silently
     * replaces the language for screens that are already open.
     */
    public static void load(String lang){
        // Matching is exact and case-sensitive. "TR" or "tr-TR" falls through to the English
        // default. A null code throws NullPointerException from the string switch, which is why
        // callers always pass a default to getString.
        switch (lang){
            // English is also the fallback for any unknown language code
            case "en":
            default:
                rate_us = "Rate Us";
                change_language = "Change Language";
                parental_control = "Parental Control";
                please_wait = "Please Wait";
                loading = "Loading";
                error = "Error";

                // This has to come after please_wait in every branch because it concatenates that
                // field's current value. In English it becomes "Loading Internal Files. Please
                // Wait".
                please_wait_initaliation = "Loading Internal Files. " + please_wait;

                select_language = "Choose your language";
                livetv = "L\u0130VE TV";
                movies = "MOVIES";
                series = "SER\u0130ES";
                records = "Recordings";
                catchup = "Catchup";
                install_epg = "Install EPG";

                expiration = "Expiration: ";
                logged_in = "User: ";
                account = "Account";
                settings = "Settings";
                refresh = "Update TV, Series and Movies";
                home = "Home";
                sort = "Sort";
                logout = "Logout";

                directed_by = "Directed by: ";
                release_date = "Release Date: ";
                duration = "Duration: ";
                genre = "Genre: ";
                cast = "Cast: ";
                play = "Play";
                add_favorite = "Add to Favorites";

                break;

            // Every branch must assign every field. Any field a branch skips keeps the text of
            // whichever language was loaded before it.
            case "tr":
                rate_us = "Bizi de\u011ferlendirin";
                change_language = "Dili De\u011fi\u015ftirin";
                parental_control = "Ebeveyn Kontrol\u00fc";
                please_wait = "L\u00fctfen Bekleyiniz";
                loading = "Y\u00dcKLEN\u0130YOR";
                error = "hata";

                please_wait_initaliation = "Kurulum Tamamlan\u0131yor. " + please_wait;

                select_language = "Dil Se\u00e7iniz";
                livetv = "CANLI TV";
                movies = "F\u0130LMLER";
                series = "D\u0130Z\u0130LER";
                records = "KAYITLAR";
                catchup = "GE\u00c7M\u0130\u015e";
                install_epg = "KUR EPG";

                expiration = "Paket Biti\u015f Tarihi: ";
                logged_in = "Kullan\u0131c\u0131: ";
                account = "Hesap";
                settings = "Ayarlar";
                refresh = "TV, Dizi ve Filmleri G\u00fcncelle";
                home = "Anasayfa";
                sort = "S\u0131rala";
                logout = "\u00c7\u0131k\u0131\u015f Yap";

                directed_by = "Y\u00f6netmen: ";
                release_date = "\u00c7\u0131k\u0131\u015f Tarihi: ";
                duration = "S\u00fcre: ";
                genre = "T\u00fcr: ";
                cast = "Oyuncular: ";
                play = "oynat";
                add_favorite = "Favorilere Ekle";

                break;

            case "de":
                rate_us = "Bewerten Sie uns";
                change_language = "Sprache wechseln";
                parental_control = "Elterliche Kontrolle";
                please_wait = "Bitte warten";
                loading = "WARTEN";
                error = "Fehler";

                please_wait_initaliation = "Installation abschlie\u00dfen. " + please_wait;

                select_language = "W\u00e4hlen Sie Sprache";
                livetv = "LIVE TV";
                movies = "MOVIES";
                series = "SER\u0130ES";
                records = "RECORDS";
                catchup = "HINTERGRUND";
                install_epg = "EPG AUSTAUSCHEN";

                expiration = "Ablauf: ";
                logged_in = "Benutzer: ";
                account = "Konto";
                settings = "Einstellungen";
                refresh = "Aktualisieren Sie TV, Serien und Filme";
                home = "Zuhause";
                sort = "Sortieren";
                logout = "Abmelden";

                directed_by = "Regisseur: ";
                release_date = "Erscheinungsdatum: ";
                duration = "Zeit: ";
                genre = "Spezies: ";
                cast = "Besetzung: ";
                play = "spielen";
                add_favorite = "Zu Favoriten hinzuf\u00fcgen";

                break;
        }
    }
}
