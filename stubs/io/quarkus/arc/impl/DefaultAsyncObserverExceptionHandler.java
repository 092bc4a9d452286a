// Stand-in for ArC's DefaultAsyncObserverExceptionHandler: a bean of this build that no event in it reaches.
package io.quarkus.arc.impl;

public class DefaultAsyncObserverExceptionHandler {
}
