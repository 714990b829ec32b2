package app.consent

/*
 * Zero-length marker spans that HtmlTagHandler puts where a <title>, <meta>, <head> or <script>
 * tag opens, so that the closing tag can find where the tag's content starts and drop it.
 */

class TitleSpan

class MetaSpan

class HeadSpan

class ScriptSpan
