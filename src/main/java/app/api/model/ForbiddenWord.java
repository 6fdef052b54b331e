/*
 * Holds one forbidden word that Gson reads from the JSON key word; getWord returns it.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 禁止ワード
 */
public class ForbiddenWord {

    /**
     * 禁止ワード.
     */
    @SerializedName("word")
    private String word;

    /**
     * @return 禁止ワード
     */
    public String getWord() {
        return word;
    }

}
