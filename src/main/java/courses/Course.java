/*
 * Builds a lookup table from a language code to that language's list of strings, once, when the
 * class is initialised. For each of eighteen languages, the static block does three things. It
 * asks SupportedLanguages.INSTANCE for the language's code. It builds that language's list by
 * passing each two-string argument pair to t_2.n and collecting the results with ListUtils.listOf.
 * It then stores the code and list as a Pair in a fixed slot of an 18-element array. After the
 * last slot is filled, MapUtils.mapOf turns the whole array into the public courses map, and
 * nothing in this class writes to it again.
 */
package courses;

import java.util.List;
import java.util.Map;

import app.locale.SupportedLanguages;
import lists.ListUtils;
import maps.MapUtils;
import kotlin.Pair;

/**
 * The class is final, declares no constructor and has no methods, so everything it offers is the
 * single static field filled by the static initializer below.
 */
public final class Course {
    /**
     * Keyed by the string returned from each language's getCode(), with one entry per language
     * listed in the static block. Its element types are only as strong as mapOf's result, because
     * the array and lists that feed it are raw. The field reference is final, but whether callers
     * can modify the map itself depends on what MapUtils.mapOf returns.
     */
    public static final Map<String, List<String>> courses;

    static {
        // One entry per supported language: language code -> its list of encoded texts
        Pair[] pairs = new Pair[18];
        // Every language below follows the same three steps: fetch the code, build the list, store
        // the Pair. Any exception thrown by getCode, n or listOf here aborts class initialisation,
        // and the JVM then reports ExceptionInInitializerError on first use of Course.
        String simplifiedChineseCode = SupportedLanguages.INSTANCE.getSimplifiedChinese().getCode();
        // Each element is the return value of t_2.n called with two string literals, the second
        // always eight characters long. The list keeps the array's order, so position in the
        // source is position in the list. This language gets ten entries, indices 0 through 9.
        List simplifiedChineseEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("rb355Migp7j65sqbv4j25fCfu7zD5ceTrrvj5umSk7/L5NK6nYnt5fmLtYCC",
                "eiTEJFhv"),
                androidx.activity.t_2.n("0JfU5vSlgaHt7/eMqrj15reVlY275P2HmIf57/KbiriO5cm4hoHz792Mr7jD5viV0o3z5ICHobr64/WC",
                "e16qcit3"),
                androidx.activity.t_2.n("v6LY5fKLv5z456mEoZuA6d2+17DV5vyvhYOo5b2pjJrT5daRkZzj4/WC", "m45kOEoC"),
                androidx.activity.t_2.n("v7Dy5uuJvI7z54iPoY2z6Pmb1rjj6O+mrprF5rGPsL/A78+Mn7DY5cWx24P56I6+ooiC5N+7gL3c59qu0prR49eC",
                "IA5UF96u"),
                androidx.activity.t_2.n("rb/n6PWQp5L65cuav4zn6OO9spjg5+2b24vs59WEjrrD5umFmrzO5MuGs43t6OW9nLjE5veQn5yD5PK6q73K5fCmjJ3Q5ee9k6TS49mC",
                "6Rgc3JOj"),
                androidx.activity.t_2.n("v4Dj5ciDvJL55rKSob+z5se71rz+5dqXpojg5u2luoX75+mElICC", "CPgSOZwX"),
                androidx.activity.t_2.n("sob+6falsb/p56mEo5ue5ueH3bzo5N2fqrvK5MCNkLXg5vqnkJ3Z5++E1p3e5ryBpICC",
                "MExxa2jf"),
                androidx.activity.t_2.n("sbLS5uuJvbj15q6hrYCq5fmA1Ij05e6fspry5se31r7T78+Mko/z5umJ17jJ5qatop2o5uiBg5rR6feTorec49eC",
                "UvJ39zma"),
                androidx.activity.t_2.n("l5eR6M261Ins6Pyvq6Ti5I6IlZ225di3nrz55dOaiYzw5riNhZie5NygrYje5fKf0Jr06aqloIzo4/WC",
                "zNq1c1E3"),
                androidx.activity.t_2.n("sbLS5uuJvJPf5IuAoqyR5c2q14r/5vyvsZmE6IG5nZrT78+Mka/W5M2A1azl6bO9oZid5Ny6gojG5bOf04np5O+LlJrz5ca6kqGz48SC",
                "V95zZzIP")});
        // Slot 0; each slot index is written exactly once, and the slot order is the order the
        // pairs reach mapOf.
        pairs[0] = new Pair<>(simplifiedChineseCode, simplifiedChineseEntries);
        // The code is read from the singleton at class-load time, so whatever
        // getTraditionalChinese().getCode() returns then is the key for the whole life of the
        // class.
        String traditionalChineseCode = SupportedLanguages.INSTANCE.getTraditionalChinese().getCode();
        // Ten entries again, but lists are built independently per language, so matching counts do
        // not mean entry i lines up with entry i of another language.
        List traditionalChineseEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("sJXF5MqgvLj55q+booig5c2f3bzo5/G2rLv25sCGnL/U5/G6n4n25fqL0ICC",
                "HSAyJLMj"),
                androidx.activity.t_2.n("sZfW5uClsaH574+MoLi95seV143n6PSsnof27/qbs7jv5cu4koHD78mM17jJ5rCVoo2x6PSsgLr84/qC",
                "wzFVraEU"),
                androidx.activity.t_2.n("oKLB5fCLpJz758yEvJvW6eGjsbD+5uKvs4ul5eGppJrM5c+Rk6nd4/aC", "YN2fV8iC"),
                androidx.activity.t_2.n("oKra5umJpK3B5+CTvI3l6MSbvJDj6PGmn5rm5sOPr7/f79aMnary5caxvoPk6eeUn4jk5PS7nr3t5/muoJrO48iC",
                "DP3YxbGJ"),
                androidx.activity.t_2.n("sr/+6PeQvJL55ZOFooyx6dyW1JjL5/ObiYuU5+iEj7rc5vCFmLzV5MiG1o3/6LO9obyK5ti4gZzR57C6lr3L5e+2l77x5fy9nZmm48SC",
                "a2rkrsKE"),
                androidx.activity.t_2.n("oID65cqDp5L65teGvL/l58K9spzM5cSXoYj35dSxi4Xk5/CEloCC", "FsdwDGtb"),
                androidx.activity.t_2.n("rYbn6fSZq4HW58yEvpvI5tKZu7zD5MOfjrb45OqNqbX/5fW3nZHV5+yEs6Dc5uqBmYCC",
                "J6BfikRA"),
                androidx.activity.t_2.n("sbLh5uuJvbj15pGdrYCq5fmA1Ij05e6fs5qx5sy3tL7G78+Mko/z5umJ17jJ5qa3oqC35uiBg5rQ6bSTqbf+49eC",
                "T5AQTIB5"),
                androidx.activity.t_2.n("sITS6NyWvIn46ISvoaSq6f2817Tq5dKHg7z25dWFhYzW5vqNkZj25Mig1YjU5bqfoJq26fWwgYz14/qC",
                "lzucp0ZV"),
                androidx.activity.t_2.n("rrL45umJp5Pc5O6Av6zH5fCqsYrU5uKv0Znv6PC7qJrM79aMk6/N5M6AsKz46eW9nJj75826nIim5difpInc5PCLjZrx5d26kaTY49mC",
                "NiGy6RBO")});
        // Slot 1 pairs the traditional Chinese code with its list; the key is the code string, not
        // the SupportedLanguages object.
        pairs[1] = new Pair<>(traditionalChineseCode, traditionalChineseEntries);
        // English is fetched the same way. The keys of courses are only as distinct as the codes
        // these getters return.
        String englishCode = SupportedLanguages.INSTANCE.getEnglish().getCode();
        // Ten entries. As with every list here, each n call runs during static initialisation, not
        // lazily on first lookup, so their total cost is paid when Course is first touched.
        List englishEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("BmUcZQcgJWkAZXZ1KSAJblphdGQ9ZRttZGotczUgKWUrYR9zECAtZlZ0PmV5dA9tHyA9dG93E2woICxhKmVrdCcgC2MWby9wGmklaHlpEi5aVDxlb3QTbSEgL2ktbGtwKXMZIBRuO3cXeS4=",
                "vuXADXAK"),
                androidx.activity.t_2.n("FWUfaRJ2PCAMb0YgJ2FeICZuViAdbxEnGGVIaChsVHc2eVN0H2UrZS4=", "jhI20b2c"),
                androidx.activity.t_2.n("H2gLdBB2J3JWeTl1eWQJLFp5O3VvaBt2ViAxbxJrJGU4IAdvA2ksZ1ZmOXIuYRRkLg==",
                "MkON3E2A"),
                androidx.activity.t_2.n("AGgWbld5NnVVY1xtISBEb2d0WmVEZQpkbW9RIEhvIHJ3chxwEix5dBxlE2Fka15vMyBTbgAgDGEjZxdvXy4=",
                "M71U3440"),
                androidx.activity.t_2.n("G3UJYxBzMSAfc3ZqLHMSIBtyO3UhZFp0BmV4YxlyNmU6IANmVXktdVZrM2UpIBZ1CWg9biggDmgcby1nHi4=",
                "VZPTnXvX"),
                androidx.activity.t_2.n("BmUcZQcgJWkAZXZ1KSxGYRRkdHM6YxllQHNZdy9sPSAqZUp5GnUwcy4=", "ZfWZ3yFQ"),
                androidx.activity.t_2.n("G3QYbxtnYmITbD9lP3NGYRRkdHUhdxt2H3ITbgQgC2Yubxh0BiA1aRpsdnQ4awMgA28hIDtvWnQSZVp0DHAu",
                "GKJhzzcn"),
                androidx.activity.t_2.n("DXYPcgwgNmkbZXZ5NnVGcB9yJ2U5ZQhlQSApbxknRmVoaQR2EHM2aRhndmk3IAcgGGUgdCpyWmYYdCVyCS4=",
                "vnUXmPl4"),
                androidx.activity.t_2.n("BHUQYxJzKiAccxNqMXNEIChuVyAUaAVzHTtvcDZyMGUhZQFhGWM8IBxzE2FkbFlmImxdbgMgDm8NciFlKi4=",
                "xOSCmHw5"),
                androidx.activity.t_2.n("D3YfcjsgN3QVZSZwOiAacl5uF3MYeSp1UW8bZW5zG2U6IBlsLXMzckF0JCA9dRtjUnMDLg==",
                "ZHJzBVn7")});
        // Slot 2 holds the English pair.
        pairs[2] = new Pair<>(englishCode, englishEntries);
        // Japanese code for the fourth entry of the table.
        String japaneseCode = SupportedLanguages.INSTANCE.getJapanese().getCode();
        // Only six entries, indices 0 to 5. A caller that reads index 9 after using an English
        // list would go out of range here, so list lengths must be checked per language.
        List japaneseEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("35/74/Ku0Ljr48qrrYL65I+JlbmM48WC", "Yj8Hs4jG"),
                androidx.activity.t_2.n("raHD4+2Csqns48mCrYL047awlbGJ48SokoHf48yLjICC", "vGHvoUuI"),
                androidx.activity.t_2.n("or7S4/WmhIHR5v63prfX47aulped5deMkoH348yKjICC", "7CGWtgUk"),
                androidx.activity.t_2.n("sbHJ4/aXuoHT6Jimp4Kx48aq0YHg4+Wnp4Hp4+qggoHC4/KEmLyB", "DfkavFe6"),
                androidx.activity.t_2.n("s7jz5tqpvbj15p6pp4Ge5+6N0YHb6eONq4HY47GugLXH5u2clIH24/WB1Jv85ImXo72u5/Coh4La5cmV04Hq6OK3kIHk49iXloGV48WE04HI47Ouh4HD48mZloCC",
                "Hu0g6vTB"),
                androidx.activity.t_2.n("sKfy4/avv63c47KPp4Ge48aM24Hh4+WEqoHK48OBsLHt4/KXlIH/5cmV0IHJ6I+UpIGr4+WTh4Hh48evoIHB49aqkIHz49mC",
                "IFCVZ6GS")});
        // Slot 3 holds the Japanese pair; slots are filled in ascending order with no gaps, up to
        // 17.
        pairs[3] = new Pair<>(japaneseCode, japaneseEntries);
        // Korean code for the fifth entry.
        String koreanCode = SupportedLanguages.INSTANCE.getKorean().getCode();
        // Seven entries. The list length comes only from how many n calls appear in this array
        // literal, so adding or removing a literal pair is all it takes to change the count.
        List koreanEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("u5bH7NecsrPB67ikZOuymKudsiCPgtDsz7zcnd8gtJjz6suwnKXlIJ6wp+vZvNup9yDYvtzswIC/nrgggIXg6/elnpXv7N24mZqnLg==",
                "R0kXuyR5"),
                androidx.activity.t_2.n("vb/46siLtJXpIN+g0ey7oKudsiCImtTrwayIne8gpp7P7O60m5fJ7O+UHyCpnqjrxbTehNzs/pQh",
                "gdwKDnaV"),
                androidx.activity.t_2.n("pJ7Z7OuAUOvuhKegyuzltBft8bAY6vewm7PJ6+u8T+r4gKSgzuzorEHq+rCimPDsrZQu",
                "u3HHvpvV"),
                androidx.activity.t_2.n("pKfu7P6srpzK6/eceez9kJeVzOvFlFrr/qnbkcTrxrxo7Pe0nqTGIJ2CzurpiEbs8ph07NGIlpbg7KyULg==",
                "Ov4bT6Xc"),
                androidx.activity.t_2.n("u4vv69eotZ3xIN+d8OqCqKyChuvNsEggpoL07PKYQevYhJ+g8yC1oODsuKConYQgrI2mIIiE1ezTpYGV2+z7lC4=",
                "Mloave3u"),
                androidx.activity.t_2.n("upXvIJ2x4ezojN+U7SDavv/sloCJnuwgo7H569+UFurlg5+dwyC0gcUg2LPE7amUrKWOII6w5OzpuKKZ1eyslC4=",
                "INU6RadV"),
                androidx.activity.t_2.n("pIrO7P+kqaHq7MGQs7LqIJGP0OzvhJeV2evwsEQg043cIIeBxSCpqt/tx5yypdogl5bx7dq0WuvDmLWV7OqIgKSa/i4=",
                "PYNMAYh8")});
        // Slot 4 holds the Korean pair.
        pairs[4] = new Pair<>(koreanCode, koreanEntries);
        // French code for the sixth entry.
        String frenchCode = SupportedLanguages.INSTANCE.getFrench().getCode();
        // Eight entries, each built from a literal pair whose second string is eight characters,
        // like all the others in this file.
        List frenchEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("BGFKcBByMcPfdpWpK2EIYx8gMXM7IA9udHQLbB1zDmEmIBpvAHJibBcgIGk8Lg==",
                "xCRiTjtc"),
                androidx.activity.t_2.n("G2VTcwJjOsPdcxNuY2VDdGdwU3NEZg1uVWxGIFkntKk0aBZjV25+ZQZ0E3AlcxBmJnRTbF4gBydRcx4gWWVXYzh1AWEQZXlkECBQbyp0WW4yZUAgFXUNIFdvB3BBZS4=",
                "4j5wVWHP"),
                androidx.activity.t_2.n("AWxKbhAgJGEDdHZqOG0HaQkgNmEmcwllHiAoZTkgUXIpc0YgGMPobRMgMmE3c0ZsH3N0bSBtH24Yc2RkI2ZVaStpBmUGLg==",
                "ZZjXlDJ3"),
                androidx.activity.t_2.n("D2EYZBB6YmwTIDVhKSAVdQggIm87ch8gImIZZQd0UWZoZA8gBWUwdBMgMmV5cAlpHnN4ICNlWnM4YxDDzHMYZTt0SnAadTAgGmUlICllFHO5qSLD5nIbbjlzLg==",
                "4ADmMsd8"),
                androidx.activity.t_2.n("KsPFbQwgNGlBYy5sLyALZVpiHGUYZCxmF2kWaSJlQyAJZU9yDG4obgJlMSA+YQsgUnRQZ1lyIWULIABuKyAOdBNpG3UNZWdwDnMidCd2HS4=",
                "kkgoiGHZ"),
                androidx.activity.t_2.n("B2wGc1d2NnUGIPCqMGVDIDdhRmkBbhAsb3BUdT4gR28ic1N0BWEvYRxsX2U+IFR1NSwScAh1FyA5b01zbWFFdDJpHWQFZSMgA29HciEgX2ItZVF0DWZEZCogSGU/dFQgM2VTcBhpPXMu",
                "O8M175Ew"),
                androidx.activity.t_2.n("FGgScQJleXAQdFp0ISBCw+51QXMNdAEgL8Ptcjp0FyAzJ7CqA3I8IAZhX3WHqVUgInQScgFtAXIhaYepNixSYTtvAXNXdDxuEHoTYituEGUzIFVhFmQBemJ2K3QhZVJtOHQadhZ0MG8bLg==",
                "BDSrtnLD"),
                androidx.activity.t_2.n("BmFEcB1yTWVBZC4gPm8RZEQgAGVNdGVwA2UbZDxlT2Q/IBBlFXBKLEFzJHkrelhwVnQZZVZ0ZWUFIBZvIHQGbj9lHiC7oBl0E2E9YSdsFGVFIBR1Si4=",
                "koJdx9LF")});
        // Slot 5 holds the French pair.
        pairs[5] = new Pair<>(frenchCode, frenchEntries);
        // Italian code for the seventh entry.
        String italianCode = SupportedLanguages.INSTANCE.getItalian().getCode();
        // Thirteen entries, tied with Russian and German and second only to Turkish, so the lists
        // vary from six to fourteen elements across languages.
        List italianEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("E2xocyJjUmUScyQgIG8WIPSoUG1ZaWVmGG4UbCssT2w7IDtjOG5XaRV0KiAgbxYg9KhQbVlpZWYQdBRsKzpPw/IgIWx3Y15yAGcsaSEgHGkXYx9uTGkrdRByECA/dQpsemMgZXdjXm4VYS4=",
                "CkZHW1oL"),
                androidx.activity.t_2.n("dWFYcClyEGUXZTlhIHoZIPSoUGxZIDNpA3S2uW5wCnIZYw1pbHQWdBVla2ysgOFhW3QCZRh2LHIFw8wgKGEBblYgHnI5dBdvLg==",
                "lj9xLc8Y"),
                androidx.activity.t_2.n("G2FTcBJyKmUDZUFhKnpRIISoEmwFIAlhBXIGIDNlC2w2IBF1GG44IBNvQXQxblEu", "acWgLEkw"),
                androidx.activity.t_2.n("C2mpslVjKmVWbjlueXUFYxNkMSxvch9uL2VEcAbD7yAubxh0EC4=", "CWWwKdoV"),
                androidx.activity.t_2.n("AWxKcwBjIWUFczkgmqhGbBsgJ28ibRsgHmlZcF9jLm8kaUpzE28weh8gJGkpZRJ1Dml0ZyZvCG4VIB1vRm9tZyFvGG4aLg==",
                "8jWCzy6M"),
                androidx.activity.t_2.n("BW8aIApvWGwAci4gI2ERLBdwFXJLZTNlA2FVZiduACAqbBhhR2ZdbgQu", "rHKtg4rU"),
                androidx.activity.t_2.n("GycWbhJyPmkUIFYgKGEQcCJyQWkXdAFuAmFJYwluM3U+cwdhGW95dAB0R2VkbFUgJG9BZS4=",
                "xifB5ark"),
                androidx.activity.t_2.n("Bm8EIBRyMGUYZDNyLWlGbRtpeCA/ZQhjXsPmICh1Dm4sb0pwEG4xaVZjPmV5cw9hWnQhdDtvWmZfbiZ0NixPw+AgA2xVbS1tE24ib3lpCCAZdT0gO3UOdFkgJ2EwIAZuIXoDby4=",
                "MnEe6OYo"),
                androidx.activity.t_2.n("GW8dIBVpKm8SblIgKWFZICZyQGUKZAFyQ2lpIF1lC20ybhwgGWUwIBhvXmUqdFkgI2lUZg1jDWxZLg==",
                "0E3fQ0kU"),
                androidx.activity.t_2.n("GXUfbBYgmqhVaV5wK3NDaSVpXmVEcwEgP2lUcAZyGGUhZQFhV2M2blVkVnQhcl1pKWFIaQtuAS4=",
                "LtckLUZ5"),
                androidx.activity.t_2.n("BGFKcBByMWUAZSRhN3oHILmodGkjIBdvPW8KZUpkAGxocx9jFmUxcxku", "NexEIxje"),
                androidx.activity.t_2.n("CG9XIFNiBmEPZCRuL3IdIFphGSBRIDVyHnAHaW5zAGcoaRUgQmUWcwR2LnIvch0gUWkebxhhZXIUYRlpNHoOcippLg==",
                "k2F92drW"),
                androidx.activity.t_2.n("G2FTcBJyKmUDZUFhKnpRIISoEnUKYURxOGEhaR/D4iAycwBlGXowYRllE3AhchByJmdVaRFuA2U/ZW1pS3AwbydyGiAYYjBlAXRadi0u",
                "MMkB5g07")});
        // Slot 6 holds the Italian pair.
        pairs[6] = new Pair<>(italianCode, italianEntries);
        // Spanish code for the eighth entry.
        String spanishCode = SupportedLanguages.INSTANCE.getSpanish().getCode();
        // Eleven entries, indices 0 to 10.
        List spanishEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("NG9yaDh5V24AZCogJ20Ib0RpEmxdLGVsECAFYSJhDXIbID9pKm0WIAVpKGVuJwtvTiAAb0tpJ2wULg==",
                "OkzRYwu7"),
                androidx.activity.t_2.n("EmxTw954MHQaIFZzZGxRIDR1X2FEZAEgCWUFdVDDiG8kIBZzEXU8cg9vQCA2ZUBlM2lWbxcgAMPUYVR0R2FKIDPD3mEu",
                "yt59mxly"),
                androidx.activity.t_2.n("O29IdBQgKmkPZCpzbm4NblRhXiB0bzYgFnIUbiplHCAWYQViGG8rIBJpLm0+ch0gRWUBdVFlN2UfIAFpK20fb1V5SHAUcitlF2U5YSBjEWEu",
                "WruhqXN3"),
                androidx.activity.t_2.n("BGlTcB5lN3MUcxNxMWUQcDJlVmUXLER5VSBQcxDD23N3YVNtEmQwb1VjUm0tbl8u", "45dzrEnK"),
                androidx.activity.t_2.n("BGkUdRIgOHYUbklhKmRfLGdpXGMIdRdveXM9IA1vVm93cBJyEmM8IBBzR2E2IFVuZ2NdbhByBSAtdS1hLg==",
                "YTy2GSA9"),
                androidx.activity.t_2.n("C3IPZVVlLCACaXZtMHMLb1p5dHQgZBUgMmUjw88gHm87aQhsEC4=", "ppuZAQnn"),
                androidx.activity.t_2.n("GW9TcxIgKXUQZFYgMmVeYyJyEmFEcRFpV254bjwgN2E1ZVNyEm49aQdzVi5kTl8gNGUScBFlAGUSdj1uMGU2IDYgH28EICh1ECBdb2RuX3NnclduAGkJb0Eu",
                "2XSDLJJN"),
                androidx.activity.t_2.n("FHIWZVdsNiAcblByIcOdYitlHiAdIBR1AmRcc0doAGMyclNsGCAwbQVvQGkmbFUu", "g9gaNZQE"),
                androidx.activity.t_2.n("eW9odAwgIGkPZCpzYiAIZUVzFXZdciQgGWEGdC8gCmwXZiFuCGwu", "kN7HiR2K"),
                androidx.activity.t_2.n("PXVdY1IgI2VBciJuKmELLBdpHmNUdTZvUWUbICJvHCAeb15lXXQ4c0FkImaNrRtpW2UDLg==",
                "RNs33W89"),
                androidx.activity.t_2.n("C2EOYVVmMGEVYSVveWUVIA9uNSAgcBVyIXU5aT5hAyA4YRhhVWwndhduImErcwMgAyAkZT1zH3YwcjZyLg==",
                "2VOpUWZg")});
        // Slot 7 holds the Spanish pair.
        pairs[7] = new Pair<>(spanishCode, spanishEntries);
        // Russian code for the ninth entry.
        String russianCode = SupportedLanguages.INSTANCE.getRussian().getCode();
        // Thirteen entries. Order within the list is the order of the literal pairs, because
        // listOf receives the array as written.
        List russianEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("mKO7gaW/krWnhXYtedDb0M8ghL6fuqq+pL2Vh5OwkoKYtbq7pbWSvVoghr+JvreAqrCEtp+1qr2kuJS1Yy1j0PXQ3yCkgZK8prWHgIiCtrWqu4WMn72qvlgglLySg5O2mLW7gaSCkrKmvnbQ5tHm0MTQ4NDx0MHQwtD00cHRzyBlILqypb6Tglogh4eIgra+WtDs0PPQz9DB0cYgk7eTvZiwu4eltZK9priGtS4=",
                "uoLztDCC"),
                androidx.activity.t_2.n("mKK6taSAkr+mtYa9ibi2tVYghL2fsKuBvoKyvuK5hYeYuLqypb6TgaeCh4x50N4gqr+Evp6CWtHu0NzQhdDg0PjR5NH3IJK9prWGv4iAtrWqsoS3n76qub+0srXivYS9mL66tVXRw9DI0dHQ7NHk0MrQ6dD30M8gv7Syu+OPdND80NTR9NHA0M7Q4NDs0NvQwtHbIJ6Dq4G/v7K144WEsC4=",
                "PWDIob2T"),
                androidx.activity.t_2.n("mJ26tVXQ8NDG0ODQ5NDYLFrQ7tD/0MAggryVtaC0mbuYtbq9pb2SvlbQ5NHSILa4qrSEtZ6CqrV+IJW1oYGZu5i4StDH0ckgpr2GtXnQ2NH70dbQ/9DH0OLQ99DL0PHQ+tDa0MDRwNDD0dfR1S4=",
                "chfbREpI"),
                androidx.activity.t_2.n("vK910N7Q+dHiIJu8nrWotOe7oLXovZW9ob5ZIJ69v75M0OLQ1tHP0N8gmo9u0MXQj9DK0IbQ9tDF0MUgnr2/tUzQ4dDU0PXQ0tD70cDR+dG7IKC96LCVt6GwpbQu",
                "M2lUfM7u"),
                androidx.activity.t_2.n("mJ26uKW6kr6ms4a0ibBG0MfQ4SCegaq05rCVsuKwvrmZgbuPWSCStKawhraJtUbQyCCFgp6Aq4PmtJW944u+tWjQ1tDL0P7Qw9Dr0dvR7S4=",
                "P3tU6E2n"),
                androidx.activity.t_2.n("mKO6v6W+k4CngYeCibK2vlotdNHC0fjQyiCiuqmwtoeYtbuBpIKSsqa+eiCJura+q4KEvp6Aqr6ktVLQxtDZ0P/Q2NDL0PnR+dDj0dsgtrSqvoWBnoKquKSzorCograMaNDX0MDQ8NDI0OHQ5dDY0MzQ6dDx0MnQyi4=",
                "mwEMtryg"),
                androidx.activity.t_2.n("h52juKe6ib6ls+O0lLAQ0PrQhyC1gbS0prDlsqSwiLmGgaKPWyCJv6SA476UtOC+l7vitrSwtLlW0I3QwNHa0O8gooOnv4m+pIDjvZS+HCCWh+OCtL60saeLFdDA0ObR1tHx0M/R3tH5IOKBlLLgvpe444VE0NXQyNCO0fjR0NDv0fYgp7yJtaSH4oIu",
                "v5tXryr8"),
                androidx.activity.t_2.n("mKO6v6W+k4CngYeCibK2vlotdNDw0frQ6tDP0IXQ/NDyILqypbWSu6a4hrqJuLeFWtDv0PfQztDn0fjQhtD+IJi4StDH0PbQyNHT0OTQ2NDI0OzRzdDP0OnQzdCBLg==",
                "KKKwRx8L"),
                androidx.activity.t_2.n("mJ26uKW6kr6ms4a0ibBG0MfQ4SCegqq1poCDj5O5T9D10NrQwdD30MDQ4tHSILa4WtDr0c/QxNDD0OzQ+NDZ0PjQ0yCkg5K/pr6HgIm9tr5a0dTQ/9DL0MnR0NDz0e3RxCC6vaWwkrRW0dfQ69DY0MLQ6ND3IKq/poCCvpO1v7qZgrqwpbySuC4=",
                "v6powRCo"),
                androidx.activity.t_2.n("h6Ojv6e+iICkgeKClLLgvmctEtHp0ebQ8iDkuoOwq4eHtaKBpoKJsqW+HyCUuuC+loLivrWAtL6ctRTQ79DE0OHQztDJIIiApbDjt5Sy4LiXsuKwtYK1jGzQjtDj0MzQ49H40M4gibSlteO9lYwu",
                "L4SzfoPt"),
                androidx.activity.t_2.n("mKO6v6W+k4CngYeCibK2vlotdNHC0fjQ1SC7gbO4gruYsEYgpbqSvqeChr6IgLawq4900PDQxNDc0NjQ3dDp0cfQ39H3IJOAprWGsIm7triqt4S+n7KqsLqCu4xD0ODQ+NHi0M0gkrymtYeHiIK3iy4=",
                "lW6TkjcR"),
                androidx.activity.t_2.n("uZ3nuKa6ur6xs5u0nrBY0IrQxSDpgZW0obClsp6wv7m4geaPWiC6v7CAm76etKi+57ugtuiwlblR0MTQ8NHv0NfRtdH60evR7iCbtJ6+WNCN0M7QhdHD0MEu",
                "B2i7vjop"),
                androidx.activity.t_2.n("h52juKe6ib6ls+O0lLAQ0PrQhyC0vrWCl7rlsOi3t4uHsqOwp7mIgaSPE9D60bIgloHisrS+tLiWhRXQhNDT0dDR8SxX0ObR9dCN0PDQjtD80ITQ1NDdIJaD5b/ovreAh72jvlfQ4dDB0bHQ/CDgumfQj9Dc0Ngu",
                "G58fbx1r")});
        // Slot 8 holds the Russian pair.
        pairs[8] = new Pair<>(russianCode, russianEntries);
        // Portuguese code for the tenth entry.
        String portugueseCode = SupportedLanguages.INSTANCE.getPortuguese().getCode();
        // Twelve entries, indices 0 to 11.
        List portugueseEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("FiADZQVzMHMBw5luJ2lRIISpEm9EYwVtOG5fb3lkWiCUqgtpA28u",
                "Q7Y5egvc"), androidx.activity.t_2.n("CXEfZRllYnEDZXZwPHIVZQxlJmFvdh9uF2Uu", "E1cktbuy"),
                androidx.activity.t_2.n("GyBDZTBzC3YEcipujacZIPSpUGEYbYajFCARYW5iAGF6c1xyNmUu", "fzZ3Bn74"),
                androidx.activity.t_2.n("ECAZZSJzPnMVw+FuLWkZIEVlEWxReiQgHiAcbT5vHHOSrR9lPC4=", "hhQiPWR7"),
                androidx.activity.t_2.n("FiADZQVzMHMBw5luJ2lRIISpEm9EbQVpJCAYbB5vWmclYQYgE295cBpkVnIu", "WyjzChc0"),
                androidx.activity.t_2.n("GCAAZRByPGQaIFdvZHNFYyJzQW9Ew80gMiALbyZzRsP1bhBpFiA9b1VwQW80w4NzLnRdLg==",
                "ShH2NAI1"),
                androidx.activity.t_2.n("BCBJZTVzBXMVw+FuLWkZIEVlEWxReiQgHiAcbT5vHHOGrU9lKy4=", "xjE9GlAi"),
                androidx.activity.t_2.n("ByAZdRZlMXMZIJWpeWFGcxVtNSArZVpwNXEMZV9vBiAtcwxvB8PlbwUgJGUpZRJpHm8nICtpGyAxcLqzQiARaSku",
                "bfpTPy1u"),
                androidx.activity.t_2.n("OiA+dTZlJ3MOICXD7W9Yw54gFmlWYSksUW9VZjxhDGEGcyIgO8P3b0HD4iAoYQxhWzpQw5EgJCASbwdhKWUCIAVhP2F1YztuFWkldS9yWHFCZVBjV24xYS4=",
                "qOuMUTgY"),
                androidx.activity.t_2.n("HWERaZaqWWMIYWcgPmUKc15zBMOSbiZpECAQID11AHJtZhN6MG0XdQxha2MhbRppWWGzp/ujKiAYbRdhOsPCdihsUnA0clYgDiA4dS1lC3NYLg==",
                "lyMrU7nM"),
                androidx.activity.t_2.n("GCAXdRBlS3MOICZ1J3QZcxd2FXpdc2XD2CAHZT11A3Q2ZAsgF2EYcARyOGU4ZQphWcPXYRhpK2MQbgbD73YKbC4=",
                "UgWds8z9"),
                androidx.activity.t_2.n("NHUEbglvY3YOY4iqbmMQZVBhAiBZb2VmGG1VZCsgHHUEIAZvH2QiLEFkiKpudRUgWcPDIF0gJGcQcgdlY3MKLg==",
                "goeemCi7")});
        // Slot 9 holds the Portuguese pair.
        pairs[9] = new Pair<>(portugueseCode, portugueseEntries);
        // Turkish code for the eleventh entry.
        String turkishCode = SupportedLanguages.INSTANCE.getTurkish().getCode();
        // Fourteen entries, the longest list in the table.
        List turkishEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("AGETYQHE8yAfbDFpN8PBIANhJGEhIABvOWwxawBhIGSMsRguVUEsbBdtOsToIA3Ey2w1bm9pCWVreityAHU5bClyrrEbIIG8BXQzczBuAmUUIDNlI20fay4=",
                "CKFoKDlR"),
                androidx.activity.t_2.n("EGkHbRJ5PCARZfefIXIQeSJyXmUWIA3DkmkHID1pgqc1aQEgHGUqdBxyXmVkeV9sZ3ldaxB1Fi4=",
                "5iUAKz4O"),
                androidx.activity.t_2.n("E3UBbRZknbGxn/exKsSBemdz8bwWZQdlcW5QIDthAGElIAphAWGcn1VnWnQwafSfLm5beg1uRGI4chXD5m4BbT4gCm8cdCxyLg==",
                "Q5Pdb31T"),
                androidx.activity.t_2.n("DmEFYbKfeXm2vEHD+HLzvCogU20FIAVzBmFrZ1RyK3kyIBRpA208bS4=", "jK1BUCfS"),
                androidx.activity.t_2.n("BGV1YlnF7mETxPogIGkQYV5kGXIYbiAgFWVVYi/F8GE4xORz/LELbKWxICCNthTDi20Tw4RsfiCythtlI2wGICVsNG4YZBR2AG1rZTptHSBUZQNhSmUxaRVpBy4=",
                "I2JU8qOv"),
                androidx.activity.t_2.n("G2EIxMRybiAFZTRhLSAQZVp0MXIjZRdlVWInxdNhJcT5IAPD0mksIARhPWkpcw96WmI9cm9rFW0XaShhP3k4bix1GC4=",
                "mNtbuFLW"),
                androidx.activity.t_2.n("CXoPbX0gLWGknypyirFYafSnGW4YZyByFGsQbm5prKc7ZQogM2k9IAbD98PpdLu8RS4=",
                "tNHfQODT"),
                androidx.activity.t_2.n("B2UAIBJ0NGUeIEpvLywQcyhuR24FIA9hHWEaIAjD1mM2ZBZsEiA8dCE=", "yhej70Dj"),
                androidx.activity.t_2.n("CmGvnxRyhrFWaZWnMG5GYQBpOSA5ZVprNHIGch/E8GyMsQEgsJ8jcgJ0krErLg==", "xNNGUgsA"),
                androidx.activity.t_2.n("Hm9AIAluOGETZCogLGkUZRdwFXMYZTFtFHkcbmIgAsP4Y1NkDWwxeQQgL2U4YRUgUmQZbi4=",
                "9LD2hTFY"),
                androidx.activity.t_2.n("FWG2nxZynbFVafCnLW4QZyJyV2sIaURvXGEtICp6KG13dhYgHGErYQds97EoxIFrayBaZQBlAmxVcipuInokICJsEsXobThusbFJxPUgQ2GDn15hFi4=",
                "0CKAfAA2"),
                androidx.activity.t_2.n("H2EKYRtsPHIcblp6LSBXZTXDlWUPbAHF+3RZciJlKCA+w9RpGSA4cxlhE3AhcxBlM21XeQ1uSCAJw4xjLmQmbDJ5FiATZS9hGCBWZC1uLg==",
                "d0OCe235"),
                androidx.activity.t_2.n("CXoDbVV2JyAdYSRhK2yisRbE5WtjIBJlBCAuw85uZmctbAPF6nQrch9sM2IwbA9yWm49dCpsE2saZTtkG3Iu",
                "JlzKvIrF"),
                androidx.activity.t_2.n("bG03ZDFuHnoUICBhN2IddFplFGVWLGVwA28fZSJlHWlXaThkISAGw91jKmQrbB15UiAUZU5hKCAUZBxuLg==",
                "ex9BDkOX")});
        // Slot 10 holds the Turkish pair.
        pairs[10] = new Pair<>(turkishCode, turkishEntries);
        // Indonesian code for the twelfth entry.
        String indonesianCode = SupportedLanguages.INSTANCE.getIndonesian().getCode();
        // Eight entries, indices 0 to 7.
        List indonesianEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("AGEGLR1hLiAUZSVhKyACYQ5hOmdvZBtyDyAeZSZqOSAjZRhhBiAmYRggPWUtZQ11FGE6Lm9UE2QHa1VhMGF4YSRhGWEbLg==",
                "lWvzfuTX"),
                androidx.activity.t_2.n("NWUMdVloUW0IbTtpbnQRZFZrUG1dbi9hFWlVaytuFmESYQ9uGG0UbABsPmlucxFoXnJLIFp1MXUZIB5lPGkBZwd0QiBMZRphBSxrZC9uWGtSchphGGsgchBzLg==",
                "o7fn8qz8"),
                androidx.activity.t_2.n("HGEEcBQgKWUEajcgMmUUYQksdHQmZBtrRmEXYRh5Um4vIB51GGI3aFZrM2MsYQppWmchbCJhLg==",
                "1OCofs83"),
                androidx.activity.t_2.n("A2UBdQRsOGhVYlZyLnVRbiAsEmsBYgVoOGcDYSVuU2E8YR0gE2EtYRtnE3AlZFEgNGFTdAp5BS4=",
                "YjDsmQKS"),
                androidx.activity.t_2.n("AGkOdQUgK24fICZlN3UOIB5lOmcublpyH24HYSNnVW5kIB5hBWliahduMWE3IARpG3I/YSEgE3QDIB5lI2dcZSZ0A2sUbi91Lg==",
                "xtBAvsM4"),
                androidx.activity.t_2.n("G3UBcxBzYmIDazdueXQDbg5hOmdvcx9iBnIqcFcgKmkmdAtyVWsjbQMsdnQ4cA8gCWU2ZT1hCmFDZyJnX2h6ayltHyAXZTB1BWE+YS4=",
                "3LrmcK6Z"),
                androidx.activity.t_2.n("A2EdcBYgLHMUaFIsZHRZZCZrEmEPYQogK2Q4IDlhBWk7IAphGWd5bRBtRmE3a1FuLg==",
                "JYQvm5x1"),
                androidx.activity.t_2.n("f2UzaRhhcmsAbT4gI2UKYURhUGxdbCRoXSAcbilhG2xVaGd0BmonYQ9tPiAqYRYgQ2UCdUtsJGhRYhByKWUdYV8gKmEZdS4=",
                "894GsRF6")});
        // Slot 11 holds the Indonesian pair.
        pairs[11] = new Pair<>(indonesianCode, indonesianEntries);
        // Vietnamese code for the thirteenth entry.
        String vietnameseCode = SupportedLanguages.INSTANCE.getVietnamese().getCode();
        // Six entries, the same as Japanese and Arabic, the shortest lists in the table.
        List vietnameseEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("BeHRlxwgIMbG4e2bOiASaZu6625vbhLh8o9IY5KpHmdoeIu73G4lILKRlaE3Z0bE68bk4fSjGSA9w9xud3YZbiAgHMPVIIaRl7vPbj4gEGm5qjosb2i5ozAgHGm2us9waHSLu9BjYmOXu8cgPuHcrxRnLg==",
                "eOuLIhWp"),
                androidx.activity.t_2.n("BeHRlxwgNmi1oDhoeWOltBRndG4n4cGPb8Td4dmBESAw4dGpG2dixOfD924+IKKRvLC1u+xjWmsnZSIgDGeFu+tpSna2oGJjl7r1bXnGx25WIDzD7HlaaybD5m5CdBbD5CAcw9UgJWmXu/kgnZGHu+NuMyAj4cGxLC4=",
                "cXGTOLbd"),
                androidx.activity.t_2.n("EGmSutRteWO2ol0gJ8ODIDNo07vnIAnhjqUFIANo1LvKaVNnHmE3LFVo8KM9IFtphKpcIApohbqfblF2tKAVdD7hyb8HIC3hzqVQICrhi5dnbNO71WMu",
                "4qw5vebg"), androidx.activity.t_2.n("A2iptBtnYme1rHZsmqBGaxLDsw==", "PtVXKrpW"),
                androidx.activity.t_2.n("A3K3gxogO+HPq0ogL2jztClnEmKFutVuXiAI4cKZMyAk4cijHiAtxqE=", "9eyG5yHT"),
                androidx.activity.t_2.n("EOHJoRggOsPHbhPE1eGKpz4gXOHfkw0gVsOLbm7E1sPkLFNjtLQ3Z1V2WuH/h1MgJGj0sAUgHG9bZxnE3+H8qzlnU3aWu8BpVW5U4f+TaQ==",
                "59NG7dyC")});
        // Slot 12 holds the Vietnamese pair.
        pairs[12] = new Pair<>(vietnameseCode, vietnameseEntries);
        // Thai code for the fourteenth entry.
        String thaiCode = SupportedLanguages.INSTANCE.getThai().getCode();
        // Eleven entries, indices 0 to 10.
        List thaiEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("t7j34M+nubjH4IuhpLid4P+U0rjz4NyZZODyhNa4zeDvspO41uDhp5W4h+D8o9C48+CKooS41CCkucvgjqWKuOfgy6uXuPvgzbLTuNDgiYCnuJng3IeEuPPg84jWuMcgt7nz4M+bubny4IuZpLia4P6I0rjD4NyZpLjW4I6qirj24MuCl7j04M2H07jA4Iinp7iA4NyhhLju4PKz1rnq4O+jk7nw4OGIVeCLl6S4heD+iNK54ODcoaS5wuCOoYq44uDKg5e43eDNo9O47uCIsqe4k+DcsoS45+Dylta56uDvrZO4xeDhipW4quD8sNC5w+CKlIS5iQ==",
                "DJ6jatI1"),
                androidx.activity.t_2.n("t7jk4M+1ubn94IuXpLiF4P6I0rjg4NynlLiX4IiEo7nf4Muyl7nY4M2B07nM4IiBp7iA4NyjhLnw4Iyb0Lja4O+xk7n+4OGZlbm34Pyh0LnP4IqhhLjR4MyX1LiC4PuHt7jW4M+xubiU",
                "t40CH1Sb"),
                androidx.activity.t_2.n("irns4PuU0bjV4POZrrjy4I6JkLiK4PyBkbjx4PeIj7nu4NSro7io4NiEq7jv4MGI17nw4ICbpbn24M2Zrrnr4NKjTOD7ldG4wuDzsq644uCOg5C4rOD9l5G4wOD3iI+57uDUoaO5ueDZq6u47ODAuNe45OCBgKW45eDNtK64mQ==",
                "qqjlC1OC"),
                androidx.activity.t_2.n("t7j34M+nubjH4IuhpLia4P+z0rnk4Nyji7nX4OGIhrj24Muxl7jY4M2h07j24IiIp7iA4NyBhLjv4OinubjU4O+hk7jp4OGilbiB4Pyi0Lj14IqhhLnl4NOlsLjp4N6Bt7jB4M+jubnx4IuhpLm44P+i0rns4Nyti7jH4OCJhrit",
                "kPYfzTaJ"),
                androidx.activity.t_2.n("qLnu4M2horn+4O6hubjT4MKttLj/4MOEibjB4NyXhrj94NOIlbnC4M6jtrjr4N+Emrj14PaImrjD4NqyhLjH4PCyirjW4PqWlrjB4OGzhrn+4OyUr7nzIIm49ODdiYa4+uDTgJW44eDOsra42ODfiZq45uD3p5q4wuDamYS57+Dwsoq42OD6opa53uDhsoa4/eDsoa+4z+DRiIK43ODelKi4y+DNuKK5/uDuh7m4zeDCobS4/eDCog==",
                "ovGYibdf"),
                androidx.activity.t_2.n("qLnu4M2horn+4O6hubjT4MKqtLj74MOI0biz4PiD1Ljc4NOAlbjZ4M+HtrjA4N+EmrjP4PaEmriQ4I2Iobmw4PCUirn84PqWlrnf4OGyhrjY4Oyxr7j94Imh1Lj04IyEqLjN4M2yorjX4O6hubje4MOItLjI4MKh0biF4PiI1LjR4NOBlbjn4M6wtrnd4N6hmrnc4Peimrm54Iytobij4PGJirit",
                "1RN414A4"),
                androidx.activity.t_2.n("t7jm4M6JubjY4IuHpLix4P+y0rjH4NyEp7jD4Mqytrj24MuVl7jo4MyJ07jD4ImDp7i64N2BhLji4NywkrjS4O+nk7jF4OGhlbmz4PyC0LnO4IqhhLnl4P+ChLn14O6Ht7nz4M+eubjC4IqIpLid4P6A0rjJ4Nyyp7ju4MqZtrjn4MuEl7j+4M2y07jl4Iilp7m74NyhhLnH4Nyrkrjz4O+n",
                "GdrVi5T2"),
                androidx.activity.t_2.n("t7jt4M+iubjH4IuipLiC4P+h0rjx4NylqLiV4I2UgrnX4Munl7j84M2yE+D9hNC45uCLiIS4xeDwtdi4mODasLe59+DPo7m44uCLtaS5uOD+gNK4/+Ddh6i4oeCMhIK4zODKhJe4+ODMiNO5wOCIlKe5iQ==",
                "H85bZl9h"),
                androidx.activity.t_2.n("t7jy4M+yubjW4IuVpLm44P+t0rjO4Ny52bn44MiBr7jy4Muwl7jY4M2y07jn4IiXp7iB4NyHhLiL4MmZkbjk4O+Zk7jG4OGBlbi74Pyw0LjN4IuIhLjD4IGikbny4Pert7n64M+EubjN4IuTpLm04P+U0rnt4Nyj2bjA4Mmar7jL4Mull7j84M2x07ja4IiYp7m+4NyXhLiM4MiIkbjL4O+4k7jk4OGVlbm64Pyt0LjA4IqBhLjW4IGj",
                "9qqOzYaW"),
                androidx.activity.t_2.n("kLnI4O+KubjW4PKIrrjV4I+nkLmw4P2ykbjx4Pa4j7jj4PCXt7jq4NiEq7ja4MGJF+DIhNi4/eDJk5W4xuDXsJC44uDvsrm4wODzsq642+CPlpC4r+D9s5G58eD2lI+5iQ==",
                "oOpHWY3J"),
                androidx.activity.t_2.n("t7j34M+nubjH4IuhpLia4P+z0rnk4Nyj1bnS4NCItLj24Muyl7jR4M2y07jF4IiBp7iA4NyjhLir4O2iiLjm4O+ik7jF4OGhlbmy4Pyl0Lj34IqBhLjW4I2jtbj94Oyxt7n64M+Hubn24IuIpLiy4P+t0rjj4NyE",
                "5UhT1Rgg")});
        // Slot 13 holds the Thai pair.
        pairs[13] = new Pair<>(thaiCode, thaiEntries);
        // Dutch code for the fifteenth entry.
        String dutchCode = SupportedLanguages.INSTANCE.getDutch().getCode();
        // Seven entries, indices 0 to 6.
        List dutchEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("dGUGdV5kdSAFbyRyNGUMdF5uF3NOZTdtHmcQbm5lASBHcgNuQXAwcgB0ImVubRlrUm5QZV1uZW8fdhByPWwOYV1iA3JXIDpvDGIibi90EWUXdh9vSiA2dRJjEHMu",
                "rp3b2YDq"), androidx.activity.t_2.n("DWwBIBhvL2UYdHZpKiADZRQgOmkqdQ0gB2UEaQou", "dAxcecdU"),
                androidx.activity.t_2.n("H2EeIB9lYm8Za3ZkNmUSLFpkO2VvaB90RWc/ZSsu", "pimAePOR"),
                androidx.activity.t_2.n("cGVYZwtvCnQSdC4gKWwXcl5lUGlWIC1lBSAZZThlASBdc1huEGURIA9vJGk6IA5hW2wVbhQgKGEQclVlImsKIF9lHXJZdwBlEyAkcD10GWFZLg==",
                "1R4xyeHU"),
                androidx.activity.t_2.n("GWUOICFhCHRBZTkgIGkddBdvHSBXZmVqFCACbzxkGyA/ZR9yIWUabABnLm5iIBBlQyAXYVl0ZWUDbxggIWZPajQgFXA1dAhhFS4=",
                "H7QzFibN"),
                androidx.activity.t_2.n("anVRY1JzGWkSIC9lbnMXbRd2EW4YayllGG4QICduHHBYblxpWWdcbkFkImVuZBlnF2keIFxhIiAEaQEgOW8dZFxuEmhSclFhAGwvLg==",
                "PP9279IR"),
                androidx.activity.t_2.n("GmESa1dwNWEbblZuZHZfbzUgW2UQc0RnPm86dCYgPW84clNlBSAybBBpXSApZVUgM2USYgFnDW4iZTsu",
                "LUUY0Ug9")});
        // Slot 14 holds the Dutch pair.
        pairs[14] = new Pair<>(dutchCode, dutchEntries);
        // Polish code for the sixteenth entry.
        String polishCode = SupportedLanguages.INSTANCE.getPolish().getCode();
        // Eight entries, indices 0 to 7.
        List polishEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("PmEEdD51AW4IZSFzNGVYalJzBCBCZCBjCGQady9uBmVQcwfE1SALYUFkMWkvxfphWWkVLhhSIHMLdBQgOm9PagXF0iA4eQlrDiAgdytzDGlWIAd5THIyYbSCGsXVYwYu",
                "7HpnLedG"), androidx.activity.t_2.n("C29KbhRzYm4fZXZ6OGIPah8sdHQgIBRhFiBEegZvGW4hLg==", "Quuve3kz"),
                androidx.activity.t_2.n("DWEEcw1leXcMZFJqISBDaYOZHiChvAEgJG+pm1JqU3MjIB1pEm02xclsWnchLBBkKHDxsw9pRG4uZUx6HXNCYTlpFiADb3l6B29RaStuVS4=",
                "Glr6Cn0Z"),
                androidx.activity.t_2.n("GWEEZQMgM2Wwm19pZHdDej5zRmsLIA1kSmkkII26FWV7IB1pEiApbxFkUnclahBzLsSrLkROBWpHYYS8JmkcaiR6FiADb3luHGUTczByUWMuxLUgCmEAelllKCAhIB16PmG2ghbE3iARYV9lLi4=",
                "0AHyNZHO"),
                androidx.activity.t_2.n("GWkWIAdvPWQUd1JqZHNZxN4sEnMRawdlNCA5eR1hPWF3cAFhFHl5aVV3SnQ2d1HFxW/3mwdpLg==",
                "GNpZKdSF"),
                androidx.activity.t_2.n("BmEdZQEgLGEcdCR1PW4PZRBzLmFvZAhvEWFqegpjIHkmYUpzHMTbIBxlMm4gbUZrCG8/aSptViAEw/liS3MtbyJlRiAUIDBlBXoiYXlzB20bICdpi5ladbOCJcXXeS4=",
                "gsyovJkZ"),
                androidx.activity.t_2.n("FWUJIABhNWscIF1pISBdYWd6RXkHaaCZAHQQYUQgH2kyIANvE2Q4dxRqE3MtxKksZ2FeZURkoIW2vEdkBSAyZTt1U3pXZDx0EHJeaSphU2qDhRJpRHcddAF3BsXob5SbNGm3hS4=",
                "sgjQIa3t"),
                androidx.activity.t_2.n("LGkQZAogEnoUai5zNCxYxYtlUGpNxfkgH2kQICphHHpHchRkCixRcBN6MnAhbRZpXSADb1ppICxRZBlhLXoKZwggD2EQerWFpIIuxdUuWE5eZVBwV2QhYQZhHyA9aauZR3MCbxptUW0AcjFlIGkXbS4=",
                "xIgusq6d")});
        // Slot 15 holds the Polish pair.
        pairs[15] = new Pair<>(polishCode, polishEntries);
        // Arabic code for the seventeenth entry.
        String arabicCode = SupportedLanguages.INSTANCE.getArabic().getCode();
        // Six entries, indices 0 to 5.
        List arabicEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("6qiop+6IvrFB2uLZyNv02Jggqqnhh2XZ9Nv54s6Mt6rriKin7oa9jLmva9nGIKCo7odQ2J/bydn3IK2qlrG3qumMqKgX2eDb7dnO28IgoKfvslDYidji2fYgrbGWp0/Yg9nx2J3Z4eLhjJOnlYygry4=",
                "P12p7f6T"),
                androidx.activity.t_2.n("kLOyrq2qoID62PzY6Nvq2fwgjqmXp6KxnYxp2MXYwtnN2+bZ8CCaqK6xjqeCjEbYztjl2cfYwyCdp5Gzt6qvjGjYwtn3287Z8SCOtYGxv4Gip3TZ8djd28nY5tjI2MbbxCCziFXZx9jZ2PHZ0dnj2NAgjKeXs6KqLg==",
                "LjrvEIow"),
                androidx.activity.t_2.n("joWqhlfY9tjEIOu3nYjphGfYgdjD2eDi4YyOh+GnFdvb2NTY2CCDr62x6oGcqumHpYC+2MPZ4SC7qY6HGdm92dXY2dv7IIOprbPojGTYmtjy2bfb6NnhILmujojhrxXY5tjUIK+og6+ujOuxnK/ojGfYndvo2svY0CCOh+KM74Z32NnYxtjq2/kg6oWcp+mGn7kS2MPZ7CC4ho+u4Ijtp46Hq69X2O3Y2i4=",
                "aW95LcnU"),
                androidx.activity.t_2.n("oIe4jLaGbtrn28fY/CCguuyMqLEY2cDZ9Nrc2cjb4yCgiLustYiWr0HZzdjh2N/Yhtjf2LQgna2pqq6MbtjA2Mggu661iJavQdri2crZ/dmwIKuMGiCduqqMrbGXhbaFo6m6hkwiloxB2cPY6drg2bAgUiDhhZyFq6mshm4iT9nx2M/Z5NjhILmvk6eWsaCvGS4=",
                "i2yclN7b"),
                androidx.activity.t_2.n("j7Grp66HedjB2ILZzNiJIJ+n6Yy9hkTY9tjk2O8ggKmOh1PYwtj02N3YmSCeqeixn6/rhkTY1dj2II2pnIaCp4+xU9jf2vbYxdiU2PXbvNjoIOuIRNjQ2ODZ39j8IIKojodT2NDZ39jZ2JTZwSDor5+n6q+9hkTa+NnR28nY9S4=",
                "QWEZM19S"),
                androidx.activity.t_2.n("kYexjK+GYtrw29rY6yC/hqOFj4ytgPbY/dnn2MzZ0djnILOFraebhq65dtj+2NQgo76PjJe0orGOgbeqS9jj2c3YzSCttJuIrq8u",
                "Xtu6WokW")});
        // Slot 16 holds the Arabic pair.
        pairs[16] = new Pair<>(arabicCode, arabicEntries);
        // German code for the eighteenth and last entry.
        String germanCode = SupportedLanguages.INSTANCE.getGerman().getCode();
        // Thirteen entries. Across all eighteen languages that makes
        // 10+10+10+6+7+8+13+11+13+12+14+8+6+11+7+8+6+13 = 173 calls to n, all made while the class
        // initialises.
        List germanEntries = ListUtils.listOf(new String[]{androidx.activity.t_2.n("HWUXZQUgCmMdclp0MCBKw+NoXnRFICZsAWkFIFZyLW53dR1kV2UrchBpUGhkZFVpKSBoaQFsLg==",
                "dg2L0lJE"),
                androidx.activity.t_2.n("EGkRIBlpOmgBIFJ1IiEQTS50EkcBZBFsMyAablEgO3UkZBJ1EnJ5ZQdyVmknaEN0Z2RHIABlDW53WgZlWS4=",
                "Wo5zzAL4"),
                androidx.activity.t_2.n("HWUXZQUgH28HdEBjLHJZdDMgW3MQIAFpKyA8cgdvLmd2ICRlHnQ8clVzXCE=", "EyaBaLLZ"),
                androidx.activity.t_2.n("EGkRIBlpOmgBIFJ1IiwQYTJjWiATZQpuGGUfICdjCXc+ZQFpECAuaQdkHSAAdRBzJGhTZgJzECBcYR8h",
                "8lTaCd1b"),
                androidx.activity.t_2.n("GWkebVdIPHIUdUBmK3JUZTV1XGcBbkRhPiA6bg4gGWE0aABlV2Q4chRuLg==", "POjngGSz"),
                androidx.activity.t_2.n("AmwzaVllVVMCaDlpOnQdIFHDzGhKZSsgC3UYIClyAMPWZTggcnITbw1nZSADYRtoF3cVaUxlNyE=",
                "CsIV7udf"),
                androidx.activity.t_2.n("AWUBbB5lK2VVblplKWFcc2dkV25ERwhhL2JUbnhhLCAzaRBoV3M8bBdzRy5kREUgJWlBdERzEMP+clplKiAjbCQgF3VXZDxuHnNHLg==",
                "Z1XBBas1"),
                androidx.activity.t_2.n("PWEkc1lkXmMJICVpLWgMIEFvHiBqw/ljGnMWaCLDy2cUbndlF3RadRVpLGUgLlhTQ2UYIE9pIGQUclVhO2ZPdR9kd2u6pFpwB2VrdytpDGVFIQ==",
                "3eqWy7DI"),
                androidx.activity.t_2.n("HWUXZQUgDWESIFFyLW5XdGduV3UBICxlQmEFcxVvO2QycgZuEGU3IBhpRyA3aVNoaSB8aQltRHNZZVBhHSA8bjMgBGEUaCplVWRSciVuLg==",
                "0psIPzLb"),
                androidx.activity.t_2.n("D2wLdRdlYmEYIDJpOmhGcx9sNnM7IA9uKCAmZTFuCyAOw85oHGcpZR90M253ICJ1Wms1biFzDiAtbC5lKyALcjplA2MdZSwsVnc3c3lkEyANaThsPHQu",
                "pMgBLBXn"),
                androidx.activity.t_2.n("NXUGaBlrBWUIbi4gCG8KdERjGHJRdDFlUXMcbiogKW8GdBZjUXIAdBVlZSAIZRFlRWVQal1kIG5RRQdmIWwILg==",
                "gEte9irz"),
                androidx.activity.t_2.n("N2U5IFNpJCADZTx1PXMMLBdkEXNLIC9lFWUHIAtyCW8IZ3BhQmZ2aAByP2VuQQpiUmkEIE1uISA1dQdjJmgObBBlJmVFbZW2BmUlIDR1CsOLYxt6TWaGvBlyEG5uaRx0Lg==",
                "IEdP7VfT"),
                androidx.activity.t_2.n("A2FSaBYgHG8TdDhjJnIRdENlXCBZdSZoUXcQbiAgCnNubkRyU2s2ZQhuLiAdYxByXnQEZRhzLG4VLlVTJ2VPZo28WXIWbnp6FG1rWidlFC4=",
                "yHN1sZhE")});
        // Slot 17 is the array's last index, so every slot from 0 to 17 is now non-null. To add a
        // language, the array size must grow by one and the new pair needs the next index.
        // Otherwise either an ArrayIndexOutOfBoundsException is thrown or a null slot reaches
        // mapOf.
        pairs[17] = new Pair<>(germanCode, germanEntries);
        // Runs only after all eighteen slots are set, so mapOf never sees a partly filled array.
        // The 18 codes become the map's keys. If two getters returned the same code, both pairs
        // would target one key, and which list survives would be decided by MapUtils.mapOf.
        courses = MapUtils.mapOf(pairs);
    }
}
