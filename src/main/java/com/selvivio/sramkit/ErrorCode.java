package com.selvivio.sramkit;

/**
 * The order of these constants is part of the contract: reordering or inserting one changes
 * ordinal values that may be relied on across the native boundary.
 */
public enum ErrorCode {
  /** No error */
  NONE,
  /** The object is an invalid device */
  INVALID_DEVICE,
  /** The message sent is an invalid messages. */
  INVALID_MESSAGE,
  /** The operation is not permitted on the object. */
  NOT_PERMITTED,
  /** The peer does not exhibit the required authentication. */
  INSUFFICIENT_AUTHENTICATION,
  /** The operation or message is not supported on the object. */
  NOT_SUPPORTED,
  /** The message does not have the correct length. */
  INVALID_LENGTH,
  /** The operation or message requires an encrypted connection. */
  INSUFFICIENT_ENCRYPTION,
  /** The interface is congested. */
  CONGESTED,
  /** The object has disconnected */
  DISCONNECTED,
  /** The object has timed out */
  TIMEOUT,
  /** The action was a duplicate. */
  DUPLICATE,
  /** The device is operating in DFU mode. */
  DFU,
  /** An Unknow error occurred. */
  UNKNOWN;
}
