/*
 * Plain message carrying an int type and a position, both set by its only constructor.
 */
package com.zalrino.synstudy.junior.english.oraltrain.entity;

public class OraltrainEventMsg {
    public int type;
    public int position;

    public OraltrainEventMsg(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
