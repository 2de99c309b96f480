package com.ishland.c2me.opts.dfc.common.ast;

/**
 * The kind of evaluation that a compiled node is asked for. It is passed down every node and is
 * part of every cache key, so values of one kind never answer a lookup of another.
 */
public enum EvalType {
    /**
     * A plain evaluation, the one that a host's compute or fill asks for.
     */
    NORMAL
}
