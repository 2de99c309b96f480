package com.ishland.c2me.opts.dfc.common.gen.jvm;

import com.ishland.c2me.opts.dfc.common.gen.jvm.internalapi.ArgumentVisitor;

/**
 * A generated evaluator: the arguments that it was built from, a way to build another one from
 * arguments, and its roots, one density function for each output.
 */
public interface CompiledEntry {

    /**
     * Returns the arguments as stored, in argument order.
     */
    Object[] getArgs();

    /**
     * Builds a new evaluator of the same class from the given arguments, each passed through the
     * visitor.
     */
    CompiledEntry newInstance(Object[] args, ArgumentVisitor visitor);

    /**
     * Returns the roots array itself, not a copy.
     */
    SubCompiledDensityFunction[] getRootsUnsafe();
}
