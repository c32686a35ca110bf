package com.pririmex.sro.bdd.bean;

import java.util.List;

/**
 * Answer of the name server; a missing key leaves names null.
 */
public class SmNameBean {

    /**
     * The field name must equal the JSON key "names".
     */
    public List<String> names;
}
