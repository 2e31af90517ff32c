/*
 * User service built on MyBatis-Plus ServiceImpl that adds a lookup of one user by exact username.
 */
package com.github.belbedor.quickboot.auth.system.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.belbedor.quickboot.auth.system.entity.User;
import com.github.belbedor.quickboot.auth.system.mapper.UserMapper;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户 Service 接口实现类
 */
@Slf4j
@Service
public class UserService extends ServiceImpl<UserMapper, User> implements IService<User> {

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private UserRoleService userRoleService;

    /**
     * Builds a WHERE username = ? condition. selectOne returns null when no row matches and throws
     * if several rows match, so each username has to be unique in the table.
     */
    public User getByUsername(String username) {
        LambdaQueryWrapper<User> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(User::getUsername, username);
        return userMapper.selectOne(lambdaQueryWrapper);
    }
}
