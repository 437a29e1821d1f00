package com.syvito.customer;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, starting it the way a phone does: the manifest's content providers (the libraries'
 * start-up providers, e.g. Facebook's and Firebase's) are installed before Application.onCreate.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The environment is typed as Object from the sandbox, so its setter is reached by
        // reflection.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // This must come before super.beforeTest, which creates the Application.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** Runs what the test left on the main looper (a pending layout pass would otherwise outlive the reset queue and
     *  fire in the next test against a sync barrier that no longer exists). */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // ShadowLooper is loaded through the test's class loader so that the sandbox's main
            // looper is the one idled.
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("org.robolectric.shadows.ShadowLooper")
                    .getMethod("idleMainLooper").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // what runs after the test is over is not the test's result
        }
        // The looper is drained before super.afterTest resets the environment.
        super.afterTest(method, bootstrappedMethod);
    }
}
