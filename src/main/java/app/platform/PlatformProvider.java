/*
 * Abstracts locale access: parsing a language tag and reading a locale list.
 */
package app.platform;

public interface PlatformProvider {
    JavaPlatformLocale parseLocale(String languageTag);

    LocaleListHolder getLocaleList();
}
