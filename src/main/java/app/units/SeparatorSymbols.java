package app.units;

import app.collections.ListFactory;

import java.util.List;

public abstract class SeparatorSymbols {

    /**
     * Order is kept as listed: "@", then ",", then ".".
     */
    public static final List SEPARATORS = ListFactory.listOf(new String[]{"@", ",", "."});
}
