/*
 * Describes QuarkusCli to the ArC container as an injectable bean: it lists the bean's types,
 * builds new instances and injects their factory field. The constructor loads two of the type
 * classes through the thread context class loader. create builds an instance through doCreate,
 * which takes a reference provider from the supplier given at construction and asks it for the
 * picocli factory under a child creational context. get calls create and, when the context holds
 * dependent instances, registers the new instance with the parent context. Equality rests only on
 * the fixed identifier string.
 */
package io.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import picocli.CommandLine;

public class QuarkusCli_Bean implements InjectableBean, Supplier {

    /**
     * Built once in the constructor; getTypes returns this same set on every call.
     */
    private final Set types;

    /**
     * Read on each doCreate call rather than at construction, so a fresh provider lookup happens
     * for every new instance.
     */
    private final Supplier injectProviderSupplier;

    public QuarkusCli_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Class.forName with initialize set to false loads QuarkusApplication and QuarkusCli
            // without running their static initializers; if either class cannot be found, the
            // constructor fails.
            types = Sets.of(Class.forName("io.quarkus.runtime.QuarkusApplication", false, classLoader),
                    new ParameterizedTypeImpl(Callable.class, Integer.class),
                    Object.class,
                    Class.forName("io.quarkus.cli.QuarkusCli", false, classLoader));
        } catch (Throwable e) {
            // Any failure, including the checked ClassNotFoundException, leaves through rethrow
            // without being wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "296fb683ddf5cd255c1dc1f8f03824bbee188d97";
    }

    @Override
    public Object get() {
        // The bean serves as its own Supplier and returns itself.
        return this;
    }

    private QuarkusCli doCreate(CreationalContext<QuarkusCli> creationalContext) {
        QuarkusCli instance = new QuarkusCli();

        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
            // The provider receives a child of the caller's context, so whatever it creates for
            // the factory is tracked under this instance's creation.
            instance.factory = (CommandLine.IFactory) provider
                    .get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            // Runtime failures are wrapped with a message that names the injection point; checked
            // exceptions are not caught here and reach create.
            throw new RuntimeException("Error injecting picocli.CommandLine$IFactory io.quarkus.cli.QuarkusCli.factory", e);
        }

        return instance;
    }

    @Override
    public QuarkusCli create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; any other exception is wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public QuarkusCli get(CreationalContext creationalContext) {
        QuarkusCli instance = create(creationalContext);
        CreationalContextImpl<QuarkusCli> ctx = (CreationalContextImpl<QuarkusCli>) creationalContext;
        // Only a context that holds dependent objects is linked to its parent; an instance with no
        // dependents adds nothing there.
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusCli.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            InjectableBean that = (InjectableBean) obj;
            // Any InjectableBean that reports the same identifier counts as equal, whatever its
            // class.
            return "296fb683ddf5cd255c1dc1f8f03824bbee188d97".equals(that.getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which depends only on the identifier.
        return -1062934052;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
