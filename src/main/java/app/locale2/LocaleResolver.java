/*
 * Resolves app strings and picks a locale for the device. The constructor installs a
 * Localizer.StringProvider that looks up a string resource by name, optionally in a context
 * reconfigured to a requested locale tag. pickLocale chooses, from candidate locales, the one that
 * best fits the device's configured locales, with separate logic for API 26+, API 24–25 and older
 * releases. Whenever nothing matches, it falls back to the first candidate.
 */
package app.locale2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import app.i18n.Localizer;

import app.text.Concat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleResolver {
    public final Context context;

    public final Localizer stringResolver;

    public LocaleResolver(final Context context, Localizer localizer) {
        this.context = context;
        this.stringResolver = localizer;
        // The provider is stored on the Localizer passed in, so that Localizer's string lookups
        // run through this resolver's context.
        localizer.stringProvider = new Localizer.StringProvider() {
            @Override
            public final String getString(String name, String localeTag) {
                Context localizedContext = LocaleResolver.this.context;
                // A null tag means the lookup uses the app's current configuration unchanged.
                if (localeTag != null) {
                    // Tag layout: language[-Script][-COUNTRY]
                    String[] parts = localeTag.replace('_', '-').split("-", -1);
                    String language = parts[0];
                    String script = parts.length > 1 && parts[1].length() == 4 ? parts[1] : "";
                    // Example: "zh_Hant_TW" becomes ["zh","Hant","TW"]; the 4-letter second part
                    // is the script, so the country is read at index 2. For "en-US" the second
                    // part has length 2, so the script is "" and the country index is 1.
                    int countryIndex = parts.length > 1 && parts[1].length() == 4 ? 2 : 1;
                    // Regions of 2 or 3 characters are accepted, which covers both letter codes
                    // like "US" and numeric ones like "419"; anything else becomes an empty
                    // region.
                    String country = parts.length > countryIndex && parts[countryIndex].length() >= 2 && parts[countryIndex].length() <= 3 ? parts[countryIndex] : "";
                    // Locale.Builder throws IllformedLocaleException if the language or script is
                    // not well formed, and nothing here catches it.
                    Locale locale = new Locale.Builder().setLanguage(language).setScript(script).setRegion(country).build();
                    // The base configuration is copied, so setting the locale affects only the
                    // derived context and not the app's own resources.
                    Configuration configuration = new Configuration(LocaleResolver.this.context.getResources().getConfiguration());
                    configuration.setLocale(locale);
                    localizedContext = LocaleResolver.this.context.createConfigurationContext(configuration);
                }
                // The package name comes from the base context; only the resources are read from
                // the localized context.
                String packageName = LocaleResolver.this.context.getPackageName();
                int identifier = localizedContext.getResources().getIdentifier(name, "string", packageName);
                // getIdentifier returns 0 when no string resource has that name, and then the
                // provider returns null.
                if (identifier != 0) {
                    return localizedContext.getResources().getString(identifier);
                }
                return null;
            }
        };
    }

    /**
     * Returns null only for an empty list; every other path returns a candidate.
     */
    public final Locale pickLocale(ArrayList candidates) {
        if (candidates.isEmpty()) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Each device locale adds three ranges in order: its full tag, its bare language, and
            // that language with a wildcard. For example, zh-Hant-TW adds "zh-Hant-TW", "zh" and
            // "zh-*". Earlier device locales come first in the list.
            ArrayList ranges = new ArrayList();
            LocaleList locales = this.context.getResources().getConfiguration().getLocales();
            int size = locales.size();
            for (int i = 0; i < size; i++) {
                Locale locale = locales.get(i);
                String language = locale.getLanguage();
                if (!locale.getScript().isEmpty()) {
                    language = Concat.builder(language, "-").append(locale.getScript()).toString();
                }
                if (!locale.getCountry().isEmpty()) {
                    language = Concat.builder(language, "-").append(locale.getCountry()).toString();
                }
                ranges.add(new Locale.LanguageRange(language));
                ranges.add(new Locale.LanguageRange(locale.getLanguage()));
                ranges.add(new Locale.LanguageRange(locale.getLanguage() + "-*"));
            }
            Locale lookup = Locale.lookup(ranges, candidates);
            // When no range finds a candidate, the first candidate is returned.
            return lookup == null ? (Locale) candidates.get(0) : lookup;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList locales = this.context.getResources().getConfiguration().getLocales();
            int size = locales.size();
            // Device locales are tried in priority order, and each one runs three passes over the
            // candidates before the next locale is tried.
            for (int i = 0; i < size; i++) {
                Locale systemLocale = locales.get(i);
                Iterator exactMatches = candidates.iterator();
                while (exactMatches.hasNext()) {
                    Locale candidate = (Locale) exactMatches.next();
                    if (systemLocale.equals(candidate)) {
                        return candidate;
                    }
                }
                // This pass matches only candidates whose whole tag is the bare language; for
                // example, device en-US matches candidate "en" but not "en-GB".
                Iterator tagMatches = candidates.iterator();
                while (tagMatches.hasNext()) {
                    Locale candidate = (Locale) tagMatches.next();
                    String language = systemLocale.getLanguage();
                    String languageTag = candidate.toLanguageTag();
                    if (language.equals(languageTag)) {
                        return candidate;
                    }
                }
                // The last pass accepts any candidate with the same language. For example, with
                // device fr-CA and candidates [en, fr-FR], the first two passes fail and this pass
                // returns fr-FR.
                Iterator languageMatches = candidates.iterator();
                while (languageMatches.hasNext()) {
                    Locale candidate = (Locale) languageMatches.next();
                    String language = systemLocale.getLanguage();
                    String candidateLanguage = candidate.getLanguage();
                    if (language.equals(candidateLanguage)) {
                        return candidate;
                    }
                }
            }
            return (Locale) candidates.get(0);
        }
        // Before API 24 only the single configuration locale is consulted.
        Locale current = this.context.getResources().getConfiguration().locale;
        if (current != null) {
            Iterator exactMatches = candidates.iterator();
            while (exactMatches.hasNext()) {
                Locale candidate = (Locale) exactMatches.next();
                if (current.equals(candidate)) {
                    return candidate;
                }
            }
            // Locale.toString joins language and country with an underscore (for example "pt_BR"),
            // so only candidates without a country or variant can match here. There is no separate
            // language-only pass in this branch.
            Iterator nameMatches = candidates.iterator();
            while (nameMatches.hasNext()) {
                Locale candidate = (Locale) nameMatches.next();
                String language = current.getLanguage();
                String candidateName = candidate.toString();
                if (language.equals(candidateName)) {
                    return candidate;
                }
            }
        }
        return (Locale) candidates.get(0);
    }
}
