/*
 * Holds one row of cards within a group. It is built from a JSON array of card objects and written
 * back in the same order by toJsonArray.
 */
package com.talsaro.sport.ui.main.challenge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengeInfoRow {
    private ArrayList<ChallengeCard> cards = new ArrayList<>();

    /**
     * A null or empty array yields a row with no cards.
     */
    public ChallengeInfoRow(JSONArray array) {

        //参与挑战的活动卡片信息。
        if (array == null || array.length() == 0) {
            return;
        }

        this.cards.clear();

        int length = array.length();
        for (int i = 0; i < length; i++) {
            // Each element must be a JSON object, because ChallengeCard reads from it without a
            // null check.
            JSONObject json = array.optJSONObject(i);
            ChallengeCard card = new ChallengeCard(json);
            this.cards.add(card);
        }
    }

    public ArrayList<ChallengeCard> cards() {
        return cards;
    }

    /**
     * Any exception is caught and the cards written so far are returned.
     */
    public static JSONArray toJsonArray(ChallengeInfoRow infoRow){
        JSONArray array = new JSONArray();
        try {
            int size = infoRow.cards.size();

            for(int i=0;i<size;++i){
                JSONObject json = ChallengeCard.toJsonObject(infoRow.cards.get(i));
                array.put(json);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        return array;
    }
}
