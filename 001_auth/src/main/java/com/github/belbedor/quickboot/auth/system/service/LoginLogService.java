/*
 * Service for LoginLog rows whose persistence methods all come from MyBatis-Plus ServiceImpl,
 * which works through the LoginLogMapper given as its type parameter.
 */
package com.github.belbedor.quickboot.auth.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.belbedor.quickboot.auth.system.entity.LoginLog;
import com.github.belbedor.quickboot.auth.system.mapper.LoginLogMapper;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 登陆日志 Service 接口实现类
 */
@Slf4j
@Service
public class LoginLogService extends ServiceImpl<LoginLogMapper, LoginLog> implements IService<LoginLog> {

    /**
     * Mapper bean injected by Spring by field, next to the base mapper that ServiceImpl itself
     * holds.
     */
    @Autowired
    private LoginLogMapper loginLogMapper;
}
